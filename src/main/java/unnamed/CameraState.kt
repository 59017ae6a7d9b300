package unnamed

/** Where the photo booth's camera is: off, starting, live (frames arrive), missing (no front camera) or notAllowed (no permission). */
enum class CameraState { off, starting, live, missing, notAllowed }
