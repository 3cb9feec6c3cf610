package unnamed

typealias ModelClass = yn
