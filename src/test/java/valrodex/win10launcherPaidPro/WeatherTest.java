/*
 * Tests the weather line against the local weather server: line() clears
 * MainActivity.postExecuteDone, changes the city, waits for the flag and returns
 * FragmentOne.newsOne's text.
 */
package valrodex.win10launcherPaidPro;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;

import standin.WeatherStandIn;

public class WeatherTest extends LauncherTest {

	@Before
	public void startTheService() throws Exception {
		WeatherStandIn.start();
	}

	private static String line(String city) throws Exception {
		// Without this reset a true left over from an earlier fetch would end the wait at once.
		MainActivity.postExecuteDone = false;
		MainActivity.changeCity(city);
		waitFor(() -> MainActivity.postExecuteDone);
		return FragmentOne.newsOne.getText().toString();
	}

	@Test
	public void aCitysReportShowsOnTheLineATapOpensItsLinkAndAStartFetchesItAgain() throws Exception {
		home();
		assertEquals("Paris  16\u00b0C  Sunny", line("Paris"));
		FragmentOne.newsOne.performClick();
		Intent link = nextStarted();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("http://localhost:" + WeatherStandIn.PORT + "/city/Paris", link.getDataString());

		MainActivity.postExecuteDone = false;
		// With weatherText cleared, the line seen after the next home screen must come from a new
		// fetch of the saved city.
		MainActivity.weatherText = null;
		home();
		waitFor(() -> MainActivity.postExecuteDone);
		assertEquals("Paris  16\u00b0C  Sunny", FragmentOne.newsOne.getText().toString());
	}

	@Test
	public void anUnknownOrEmptyCityShowsTheServicesErrorAndNoServiceIsSaid() throws Exception {
		home();
		assertEquals("City not found: Atlantis", line("Atlantis"));
		assertEquals("No city was given", line(""));
		// Nothing normally listens on port 1, so the request fails and the app's own error shows.
		MainActivity.weatherUrl = "http://localhost:1/weather?city=";
		assertEquals("The weather service can't be reached", line("Paris"));
	}
}
