// Library names that the decompiled files use in package layout.
package layout

typealias SheetScope = androidx.compose.foundation.layout.ColumnScope
