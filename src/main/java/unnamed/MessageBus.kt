package unnamed

typealias MessageBus = lb
