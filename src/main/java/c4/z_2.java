package c4;

/** The base of the injected activities (a ComponentActivity). */
public class z_2 extends androidx.activity.o_2 {
}
