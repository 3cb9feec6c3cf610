package unnamed

typealias ak = CameraStateOpen
