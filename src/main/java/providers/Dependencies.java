/*
 * Holds four collaborators passed in at construction. SwitchProvider reads them by field,
 * returning component, service, source or otherSource for ids 1, 2, 3 and 6.
 */
package providers;

import app.ui.support.g_2;

import va.c_2;

import wa.d_2;

public final class Dependencies {
    public final g_2 component;
    public final d_2 service;
    public final c_2 source;
    public final c_2 otherSource;

    public Dependencies(g_2 component, d_2 service, c_2 source, c_2 otherSource) {
        this.component = component;
        this.service = service;
        this.source = source;
        this.otherSource = otherSource;
    }
}
