/*
 * Starts MainActivity under Robolectric and clicks the children of the result text's parent
 * layout, where child 0 is the result text and children 1 to 6 are buttons. Each click's shown
 * value is read back from between the „ and “ quotation marks.
 */
package calnelix.jansvabik.cz.bordelbba;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit builds a new instance for every test, so each test gets a freshly started activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final TextView result = activity.findViewById(R.id.resultText);

    //Clicks the layout's child at the index and returns the result without its quotes
    private String click(int button) {
        ((ViewGroup) result.getParent()).getChildAt(button).performClick();
        String text = result.getText().toString();
        // The pattern needs at least one character between the quotes, and the failure message
        // shows the text.
        assertTrue(text, text.matches("\u201E.+\u201C"));
        return text.substring(1, text.length() - 1);
    }

    private void assertDraws(int button, String... values) {
        Set<String> seen = new HashSet<>();
        // With 300 draws a value is almost never missed, so the seen set must equal the expected
        // set exactly.
        for (int i = 0; i < 300; i++) seen.add(click(button));
        assertEquals(new HashSet<>(Arrays.asList(values)), seen);
    }

    @Test
    public void startShowsResultTextAndSixButtons() {
        assertEquals(7, ((ViewGroup) result.getParent()).getChildCount());
    }

    @Test
    public void yesNo() {
        assertDraws(1, "Ano", "Ne");
    }

    @Test
    public void abc() {
        assertDraws(2, "A", "B", "C");
    }

    @Test
    public void abcd() {
        assertDraws(3, "A", "B", "C", "D");
    }

    @Test
    public void oneToFive() {
        assertDraws(4, "1", "2", "3", "4", "5");
    }

    @Test
    public void percent() {
        // Accepts 0 to 100 without leading zeros, then a space and a percent sign.
        for (int i = 0; i < 300; i++) assertTrue(click(5).matches("(\\d|[1-9]\\d|100) %"));
    }

    @Test
    public void dateIsRealAndInComingYears() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("d. M. yyyy");
        format.setLenient(false);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 0; i < 300; i++) {
            String date = click(6);
            // Strict parsing followed by reformatting rejects impossible days and zero-padded
            // numbers.
            assertEquals(date, format.format(format.parse(date)));
            int drawn = Integer.parseInt(date.substring(date.length() - 4));
            assertTrue(date, drawn > year && drawn <= year + 51);
        }
    }

    @Test
    public void getRandomIntGivesEachValueEqually() {
        int[] counts = new int[6];
        // Index 0 stays unused, and a value outside 0 to 5 throws.
        for (int i = 0; i < 50000; i++) counts[activity.getRandomInt(1, 5)]++;
        // 50000 draws over five values should give 10000 each, with a tolerance of 600.
        for (int value = 1; value <= 5; value++) assertEquals(10000, counts[value], 600);
    }
}
