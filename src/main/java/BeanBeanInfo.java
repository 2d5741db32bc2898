/*
 * Describes Bean to the JavaBeans Introspector: its display name, icons, the single method it
 * exposes, two int properties and two event sets, plus what introspecting its superclass yields.
 * Class objects are loaded by name on first use and cached in the static fields, so every
 * descriptor method shares one lookup. Where building a descriptor throws, the method prints the
 * trace and returns null, which the Introspector takes as a cue to fall back on reflection for
 * that feature.
 */
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class BeanBeanInfo extends SimpleBeanInfo {
  static Class beanClass;
  static Class jumpListenerClass;
  public BeanInfo[] getAdditionalBeanInfo() {
    try {
      BeanInfo[] bi = new BeanInfo[1];
      // Introspecting the superclass folds the features Bean inherits from Canvas into its
      // description.
      bi[0] = Introspector.getBeanInfo((beanClass != null ? beanClass : (beanClass = loadClass("Bean"))).getSuperclass());
      return bi;
    } catch (IntrospectionException e) {
      e.printStackTrace();
      return null;
    }
  }
  public java.beans.BeanDescriptor getBeanDescriptor() {
    BeanDescriptor beanDescriptor =new BeanDescriptor(beanClass != null ? beanClass : (beanClass = loadClass("Bean")));
    beanDescriptor.setDisplayName("Bean©");
    return beanDescriptor;
  }
  
  public java.beans.MethodDescriptor[] getMethodDescriptors() {
    try {
      MethodDescriptor[] methodDescriptor  = new MethodDescriptor[1];
      // A null argument list selects the zero-argument method.
      methodDescriptor[0]  = new MethodDescriptor((beanClass != null ? beanClass : (beanClass = loadClass("Bean"))).getMethod("method", null));
      return methodDescriptor;
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
      return null;
    }
  }
  
  public int getDefaultPropertyIndex() {
    // Index 0 marks property1, the first entry built below, as the default.
    return 0;
  }
  
  public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
    try {
      PropertyDescriptor[] 	propDescripts= new PropertyDescriptor[2];
      // Each descriptor finds getProperty1/setProperty1 style accessors by name; renaming them
      // makes this throw IntrospectionException.
      propDescripts[0]  = new PropertyDescriptor("property1", beanClass != null ? beanClass : (beanClass = loadClass("Bean")));
      propDescripts[1]  = new PropertyDescriptor("property2", beanClass != null ? beanClass : (beanClass = loadClass("Bean")));
      return propDescripts;
    } catch (IntrospectionException e) {
      e.printStackTrace();
      return null;
    }
  }
  
  public int getDefaultEventIndex() {
    return 0;
  }
  
  public java.beans.EventSetDescriptor[] getEventSetDescriptors() {
    try {
      // Both sets name the same listener type, listener method and add/remove pair, so event1 and
      // event2 share one listener list on Bean.
      EventSetDescriptor[] edescripts = new EventSetDescriptor[2];
      edescripts[0] = new EventSetDescriptor(beanClass != null ? beanClass : (beanClass = loadClass("Bean")),
      "event1",
      jumpListenerClass != null ? jumpListenerClass : (jumpListenerClass = loadClass("JumpListener")),
      new String[] {"beanJumped"}, "addJumpListener", "removeJumpListener");
      edescripts[1]= new EventSetDescriptor(beanClass != null ? beanClass : (beanClass = loadClass("Bean")),
      "event2",
      jumpListenerClass != null ? jumpListenerClass : (jumpListenerClass = loadClass("JumpListener")),
      new String[] {"beanJumped"}, "addJumpListener", "removeJumpListener");
      return edescripts;
    } catch (IntrospectionException e) {
      e.printStackTrace();
      return null;
    }
  }
  
  public java.awt.Image getIcon(int iconType) {
    switch (iconType) {
      case ICON_COLOR_16x16: return loadImage("duke-color-16x16.gif");
      case ICON_COLOR_32x32: return loadImage("duke-color-32x32.gif");
      case ICON_MONO_16x16: return loadImage("duke-mono-16x16.gif");
      case ICON_MONO_32x32: return loadImage("duke-mono-32x32.gif");
      // Any other icon type has no image.
      default: return null;
    }
  }
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // Rethrown as an Error, it passes through the IntrospectionException and
      // NoSuchMethodException handlers above.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
