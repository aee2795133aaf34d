/*
 * Supplies the type of each navigation argument. One class picks the type by an index, and its
 * companion holds one shared instance per argument that AppNavGraph uses.
 */
package app.main

import app.nav.NavArgumentBuilder
import app.nav.type
import app.nav.NavTypes

class NavArgumentsBlock(private val index: Int) : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(builder: NavArgumentBuilder) {
        val boolType = NavTypes.boolType
        val stringType = NavTypes.stringType
        // Indexes 2 and 5 (ShowStandingsArg, ShowHeroArg) are boolean and 3 (MatchIdArg) uses
        // numberType. Every other index, including any outside 0 to 9, gets the string type.
        when (index) {
            0 -> builder.type(stringType)
            1 -> builder.type(stringType)
            2 -> builder.type(boolType)
            3 -> builder.type(NavTypes.numberType)
            4 -> builder.type(stringType)
            5 -> builder.type(boolType)
            6 -> builder.type(stringType)
            7 -> builder.type(stringType)
            8 -> builder.type(stringType)
            9 -> builder.type(stringType)
            else -> builder.type(stringType)
        }
    }

    /**
     * Each constant fixes its index, so changing a case in invoke changes the type of whichever
     * argument holds that index.
     */
    companion object {
        val SelriTiaClientArg = NavArgumentsBlock(0)
        val PlayerArticleArg = NavArgumentsBlock(1)
        val ShowStandingsArg = NavArgumentsBlock(2)
        val MatchIdArg = NavArgumentsBlock(3)
        val BridgeArticleArg = NavArgumentsBlock(4)
        val ShowHeroArg = NavArgumentsBlock(5)
        val PollIdArg = NavArgumentsBlock(6)
        val FormIdArg = NavArgumentsBlock(7)
        val FormClientArg = NavArgumentsBlock(8)
        val SelriTiaIdArg = NavArgumentsBlock(9)
    }
}
