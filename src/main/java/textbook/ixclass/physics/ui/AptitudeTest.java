package textbook.ixclass.physics.ui;

/**
 * A web section like ClassTrial that opens settings link 2.
 */
public class AptitudeTest extends ClassTrial {

    @Override
    protected int linkIndex() {
        return 2;
    }
}
