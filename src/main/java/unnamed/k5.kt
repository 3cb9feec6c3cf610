package unnamed

typealias k5 = SuspendTask
