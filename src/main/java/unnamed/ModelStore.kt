package unnamed

typealias ModelStore = bd2
