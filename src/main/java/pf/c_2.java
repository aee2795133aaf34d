package pf;

/** ActivityRetainedComponentBuilderEntryPoint of the application component. */
public interface c_2 extends retained.RetainedComponentEntryPoint {
}
