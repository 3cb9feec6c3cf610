package unnamed;

public interface yx extends wq0 {
}
