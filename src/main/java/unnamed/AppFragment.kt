package unnamed

typealias AppFragment = gd0
