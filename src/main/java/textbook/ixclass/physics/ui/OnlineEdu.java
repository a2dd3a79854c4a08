package textbook.ixclass.physics.ui;

/**
 * A web section like ClassTrial that opens settings link 0.
 */
public class OnlineEdu extends ClassTrial {

    @Override
    protected int linkIndex() {
        return 0;
    }
}
