package hilt;

/** Builder of the view-model component. */
public interface ViewModelComponentBuilder {
}
