/*
 * Element descriptor carrying four independent bean data sources for a distribution's option
 * values, ranges, frequency table and observed samples; each is null until set and is read back
 * unchanged.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

@SuppressWarnings("rawtypes")
public class CustomDistributionDescriptor extends ElementDescriptor {

  private JRBeanCollectionDataSource optionValues;
  private JRBeanCollectionDataSource ranges;
  /**
   * Singular name but the same type as the others: the table's rows are the beans held in this
   * source.
   */
  private JRBeanCollectionDataSource frequencyTable;
  private JRBeanCollectionDataSource observedSamples;

  public JRBeanCollectionDataSource getOptionValues() {
    return optionValues;
  }

  public void setOptionValues(JRBeanCollectionDataSource optionValues) {
    this.optionValues = optionValues;
  }

  public JRBeanCollectionDataSource getRanges() {
    return ranges;
  }

  public void setRanges(JRBeanCollectionDataSource ranges) {
    this.ranges = ranges;
  }

  public JRBeanCollectionDataSource getFrequencyTable() {
    return frequencyTable;
  }

  public void setFrequencyTable(JRBeanCollectionDataSource frequencyTable) {
    this.frequencyTable = frequencyTable;
  }

  public JRBeanCollectionDataSource getObservedSamples() {
    return observedSamples;
  }

  public void setObservedSamples(JRBeanCollectionDataSource observedSamples) {
    this.observedSamples = observedSamples;
  }

}
