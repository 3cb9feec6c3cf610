package unnamed;

public abstract class wx1 {
}
