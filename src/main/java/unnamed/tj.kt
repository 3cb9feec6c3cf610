package unnamed

typealias tj = CameraState
