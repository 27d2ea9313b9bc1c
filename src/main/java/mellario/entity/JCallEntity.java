package mellario.entity;

/**
 * The party being called, as the call screen shows it.
 */
public class JCallEntity {
    /**
     * Set only by the constructor; a different name needs a new entity.
     */
    private String name;// 对讲时展示的对讲人名字

    public JCallEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
