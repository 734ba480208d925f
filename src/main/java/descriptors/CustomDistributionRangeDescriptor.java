/*
 * Holds one interval of a custom distribution, given by its start, its end and its observation
 * count, all as text.
 */
package descriptors;

public class CustomDistributionRangeDescriptor {

  private String intervalStart;
  private String intervalEnd;
  private String numberOfObservations;

  /**
   * The arguments are start, end, then count, and nothing here checks that the start comes before
   * the end.
   */
  public CustomDistributionRangeDescriptor(String intervalStart, String intervalEnd, String numberOfObservations) {
    this.intervalStart = intervalStart;
    this.intervalEnd = intervalEnd;
    this.numberOfObservations = numberOfObservations;
  }

  public String getIntervalEnd() {
    return intervalEnd;
  }

  public String getIntervalStart() {
    return intervalStart;
  }

  public String getNumberOfObservations() {
    return numberOfObservations;
  }

}
