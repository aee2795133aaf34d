package of;

/** ActivityCreatorEntryPoint: the activity component hands out the view-model factory's parts. */
public interface a_2 extends app.viewmodel.ViewModelFactoryEntryPoint {
}
