package json;

/** A model a ModelParser builds from JSON. */
public interface JsonModel {
}
