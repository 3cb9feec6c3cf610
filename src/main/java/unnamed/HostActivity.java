package unnamed;

/** The activity the scanner binds its camera use cases to. */
public class HostActivity extends android.app.Activity {}
