/*
 * Base descriptor that holds only a general data source, with a reflective factory that builds any
 * subclass and fills in that source.
 */
package descriptors;

import com.miremex.util.ErrorHandlingUtils;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

@SuppressWarnings("rawtypes")
public class ElementDescriptor implements IElementDescriptor {

  private JRBeanCollectionDataSource general;

  /**
   * The no-argument constructor is package-private, and createDescriptor instantiates classes
   * reflectively through their no-argument constructor.
   */
  ElementDescriptor() {

  }

  @Override
  public JRBeanCollectionDataSource getGeneral() {
    return general;
  }

  public void setGeneral(JRBeanCollectionDataSource general) {
    this.general = general;
  }

  /**
   * If reflection fails, for example because the subclass has no accessible no-argument
   * constructor, the exception is logged and null is returned, so callers must check for null.
   */
  public static <T extends ElementDescriptor> T createDescriptor(Class<T> resultClass, JRBeanCollectionDataSource dataSource) {
    try {
      ElementDescriptor descriptor = resultClass.newInstance();
      descriptor.setGeneral(dataSource);
      return (T) descriptor;
    } catch (Exception e) {
      ErrorHandlingUtils.log(e);
    }
    return null;
  }
}
