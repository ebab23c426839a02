package app.files;

/**
 * The weather service's answer for one place, as the map screen reads it: its temperature in
 * Celsius (the request asks for metric units). Java-shaped because callers read both the
 * {@code temperature} property and {@code getTemperature()}.
 */
public class WeatherData {
  public Temperature temperature;

  public WeatherData() {
  }

  public WeatherData(Temperature temperature) {
    this.temperature = temperature;
  }

  public Temperature getTemperature() {
    return temperature;
  }

  /** A temperature in degrees Celsius. */
  public static class Temperature {
    public double celsius;

    public Temperature() {
    }

    public Temperature(double celsius) {
      this.celsius = celsius;
    }

    public double getValue() {
      return celsius;
    }
  }
}
