/*
 * Builds two shared values from i0_2.T for error and loading content; the static block makes two
 * more for the snackbars and keeps neither.
 */
package app.garremex;

import d5.i0_2;

public abstract class GarreMexComposables {

    public static final s0.b_2 errorContent = i0_2.T(-809545190, GarreMexFeedbackContent.ErrorContent, false);

    public static final s0.b_2 loadingContent = i0_2.T(836107857, GarreMexFeedbackContent.LoadingContent, false);

    static {
        i0_2.T(-237198752, GarreMexFeedbackContent.SuccessSnackbar, false);
        i0_2.T(2009017282, GarreMexFeedbackContent.FailureSnackbar, false);
    }
}
