package mapper;

/**
 * Base of the data-binding mappers; version is the mapper format it was built for.
 */
public abstract class BaseMapper {
    public final int version;

    /**
     * version is fixed at construction and cannot change afterwards.
     */
    public BaseMapper(int version) {
        this.version = version;
    }
}
