package android.support.v4.app;

/** Stand-in so that arouter-api's "instanceof android.support.v4.app.Fragment" check can load (see ActivityCompat). */
public class Fragment {
    public void setArguments(android.os.Bundle args) {
    }
}
