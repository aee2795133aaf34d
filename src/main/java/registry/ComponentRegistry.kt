package registry

import component.ContentBlockComponent

/** The block components the app registers (see formsmodule.FormsModule.install); mapping keeps only blocks one of them handles. */
object ComponentRegistry {
    lateinit var components: ArrayList<ContentBlockComponent>
}
