package unnamed

typealias ExtrasBase = gu
