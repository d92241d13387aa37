// A stand-in for the device: starts the WordPress stand-in, then runs the app under Robolectric
// as its launcher would, and prints what the Home tab shows. Run it with the README's start command.
package host;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.drabezo.howiwork.AppRun;
import com.drabezo.howiwork.R;
import com.drabezo.howiwork.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppRun.serverUp();
        MainActivity main = AppRun.launch();
        RecyclerView cards = (RecyclerView) main.findViewById(R.id.rvFocusList);
        RecyclerView.Adapter adapter = cards.getAdapter();
        System.out.println("Home tab: " + (adapter == null ? 0 : adapter.getItemCount()) + " posts");
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            View card = AppRun.row(cards, i);
            System.out.println("  " + text(card, R.id.textViewTitle) + "  [" + text(card, R.id.textViewCategory) + "]");
        }
        AppRun.serverDown();
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }
}
