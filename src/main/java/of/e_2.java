package of;

/** ViewModelFactoriesEntryPoint of the view-model component. */
public interface e_2 extends app.viewmodel.ViewModelComponent {
}
