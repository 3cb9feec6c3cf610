package unnamed;

public interface ch {
    void y(int mode);
}
