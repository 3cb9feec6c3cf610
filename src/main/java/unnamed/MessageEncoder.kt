package unnamed

typealias MessageEncoder = y01
