/*
 * Creates the class named Bean through Beans.instantiate and then uses it only through the
 * descriptors that Introspector reports. It prints the display name and the values of property1
 * and property2, and writes either property when a matching argument is given. Next it registers a
 * printing listener on event1 and calls the descriptor named method. Finally it places the bean in
 * a 200x150 frame that uses the bean's 16x16 colour icon.
 */
import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.BeanInfo;
import java.beans.Beans;
import java.beans.EventSetDescriptor;
import java.beans.FeatureDescriptor;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;

// Does a builder tool's part with the bean. After the build:
// java -cp target/classes example/BeanExample.java [property1 [property2]]
public class BeanExample {
  /**
   * Linear search by descriptor name that returns the first match, or null when no descriptor has
   * that name.
   */
  static FeatureDescriptor find(FeatureDescriptor[] fds, String name) {
    for (FeatureDescriptor fd : fds) if (fd.getName().equals(name)) return fd;
    return null;
  }

  public static void main(String[] args) throws Exception {
    // A null class loader makes Beans.instantiate use the system class loader to resolve the name.
    Object bean = Beans.instantiate(null, "Bean");
    BeanInfo info = Introspector.getBeanInfo(bean.getClass());
    String name = info.getBeanDescriptor().getDisplayName();
    System.out.println("Bean: " + name);
    for (int i = 1; i <= 2; i++) {
      PropertyDescriptor p = (PropertyDescriptor) find(info.getPropertyDescriptors(), "property" + i);
      System.out.println(p.getName() + " = " + p.getReadMethod().invoke(bean));
      // Argument i-1 feeds property i, so a single argument such as "5" writes only property1. A
      // non-numeric argument makes Integer.valueOf throw.
      if (i <= args.length) {
        p.getWriteMethod().invoke(bean, Integer.valueOf(args[i - 1]));
        System.out.println(p.getName() + " set to " + p.getReadMethod().invoke(bean));
      }
    }
    EventSetDescriptor event1 = (EventSetDescriptor) find(info.getEventSetDescriptors(), "event1");
    // The listener is registered before the call to method, so any event1 jump fired by that call
    // is printed.
    event1.getAddListenerMethod().invoke(bean, new JumpListener() {
      public void beanJumped(AWTEvent evt) {
        System.out.println("Jumped: " + evt.getSource().getClass().getName() + " (" + evt.paramString() + ")");
      }
    });
    ((MethodDescriptor) find(info.getMethodDescriptors(), "method")).getMethod().invoke(bean);

    Frame frame = new Frame(name);
    frame.setIconImage(info.getIcon(BeanInfo.ICON_COLOR_16x16));
    ((Component) bean).setPreferredSize(new Dimension(200, 150));
    frame.add((Component) bean);
    // Frame does not close itself, so the JVM is ended here when the window is closed.
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    });
    // pack sizes the frame from the bean's preferred size of 200x150.
    frame.pack();
    frame.setVisible(true);
  }
}
