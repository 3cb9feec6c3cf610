package unnamed

typealias lw = ProcessOwner
