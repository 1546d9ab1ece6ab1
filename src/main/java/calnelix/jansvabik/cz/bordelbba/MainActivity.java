package calnelix.jansvabik.cz.bordelbba;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Random;

public class MainActivity extends AppCompatActivity {

    //Method that runs when app starts.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }


    //METHODS
    //Generates random yes or no
    public void randomAN(View view) {

        String[] options = {"Ano", "Ne"};
        TextView result = (TextView) findViewById(R.id.resultText);
        result.setText(borAnswer(getRandom(options)));

    }

    //Generates A, B or C
    public void randomABC(View view) {

        String[] options = {"A", "B", "C"};
        TextView result = (TextView) findViewById(R.id.resultText);
        result.setText(borAnswer(getRandom(options)));

    }

    //Generates A, B, C or D
    public void randomABCD(View view) {

        String[] options = {"A", "B", "C", "D"};
        TextView result = (TextView) findViewById(R.id.resultText);
        result.setText(borAnswer(getRandom(options)));

    }

    //Generates number from 1 to 5
    public void randomOneToFive(View view) {

        TextView result = (TextView) findViewById(R.id.resultText);
        result.setText(borAnswer(Integer.toString(getRandomInt(1,5))));

    }

    //Generates number from 0 to 100 and adds percent sign
    public void randomPercent(View view){

        TextView result = (TextView) findViewById(R.id.resultText);
        result.setText(borAnswer(Integer.toString(getRandomInt(0,100))+" %"));

    }

    //Generates date in format d. M. yyyy
    public void randomDate(View view){

        TextView result = (TextView) findViewById(R.id.resultText);
        String date = generateDate();
        result.setText(borAnswer(date));

    }

    //Adds bohemian quotation marks to the result
    private String borAnswer(String randomString){

        // Wraps the text in Czech low-high quotation marks.
        return "\u201E"+randomString+"\u201C";

    }

    //Checks array for its length and picks random
    private String getRandom(String[] array) {

        // An empty array makes nextInt throw, so every caller passes at least one option.
        int rnd = new Random().nextInt(array.length);
        return array[rnd];

    }


    //Generates random date in a year 1 to 51 years ahead, formatted as d. M. yyyy
    public String generateDate(){

        int todayYear = Calendar.getInstance().get(Calendar.YEAR);
        // Always a future year, from next year up to 51 years ahead.
        int yearToUse = getRandomInt(todayYear +1, todayYear+51);

        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.set(Calendar.YEAR, yearToUse);

        // The year is set first so that the maximum is 366 in a leap year and 365 otherwise.
        int dayOfYear = getRandomInt(1,gregorianCalendar.getActualMaximum(Calendar.DAY_OF_YEAR));
        gregorianCalendar.set(Calendar.DAY_OF_YEAR, dayOfYear);

        // MONTH counts from 0, so 1 is added to print January as 1.
        return gregorianCalendar.get(Calendar.DAY_OF_MONTH) +
                ". " +
                (gregorianCalendar.get(Calendar.MONTH)+1) +
                ". " +
                gregorianCalendar.get(Calendar.YEAR);
    }


    //Takes two numbers and returns random number between them.
    public int getRandomInt(int min, int max){
        // Both ends are included, and every value is equally likely.
        return min + (int) (Math.random() * (max - min + 1));
    }

}
