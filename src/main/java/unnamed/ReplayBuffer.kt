package unnamed

typealias ReplayBuffer = rr1
