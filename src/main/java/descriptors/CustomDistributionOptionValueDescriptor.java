/*
 * Holds one option of a custom distribution and how many observations it has, with both values
 * kept as text.
 */
package descriptors;

public class CustomDistributionOptionValueDescriptor {

  private String option;
  private String numberOfObservations;

  public CustomDistributionOptionValueDescriptor(String option, String numberOfObservations) {
    this.option = option;
    this.numberOfObservations = numberOfObservations;
  }

  public String getOption() {
    return option;
  }

  public String getNumberOfObservations() {
    return numberOfObservations;
  }

}
