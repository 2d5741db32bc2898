/*
 * JUnit 4 tests check Bean from a builder tool's point of view, reaching most members through
 * Introspector descriptors rather than direct calls. The tests cover painting of the scaled image,
 * the contents of BeanInfo, round trips of property values through the reflected accessors, and
 * adding and removing event1 listeners. The find helper looks up descriptors by name. The loaded
 * helper blocks until an image has finished loading, so that its pixels and sizes are ready.
 */
import static org.junit.Assert.*;

import java.awt.AWTEvent;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.image.BufferedImage;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.FeatureDescriptor;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import org.junit.Test;

public class BeanTest {
  /**
   * JUnit 4 builds a new BeanTest for each test, so every test starts with its own bean.
   */
  Bean bean = new Bean();

  static FeatureDescriptor find(FeatureDescriptor[] fds, String name) {
    for (FeatureDescriptor fd : fds) if (fd.getName().equals(name)) return fd;
    return null;
  }

  /**
   * Toolkit images load asynchronously, and their width and height read as -1 until loading ends.
   * The bean serves as the Component that MediaTracker requires.
   */
  Image loaded(Image image) throws InterruptedException {
    MediaTracker tracker = new MediaTracker(bean);
    tracker.addImage(image, 0);
    tracker.waitForAll();
    return image;
  }

  /**
   * Counts every jump it receives and keeps the source of the most recent one.
   */
  static class Counter extends JumpListener {
    int jumps;
    Object source;
    public void beanJumped(AWTEvent evt) {
      jumps++;
      source = evt.getSource();
    }
  }

  @Test
  public void paintsItsPictureScaledOverItsWholeArea() throws Exception {
    // The image must be fully loaded first, otherwise paint may draw nothing.
    loaded(bean.image);
    bean.setSize(50, 20);
    // The ARGB buffer starts with all pixels zero and is larger than the 50x20 bean. Pixels inside
    // the bean, such as (49,19), must be painted, while the margin, such as (50,0), must stay
    // untouched.
    BufferedImage out = new BufferedImage(60, 30, BufferedImage.TYPE_INT_ARGB);
    bean.paint(out.getGraphics());
    for (int y = 0; y < 30; y++) {
      for (int x = 0; x < 60; x++) {
        assertEquals(x + "," + y, x < 50 && y < 20, out.getRGB(x, y) != 0);
      }
    }
  }

  @Test
  public void builderToolReadsBeanInfo() throws Exception {
    BeanInfo info = Introspector.getBeanInfo(Bean.class);
    assertEquals("Bean\u00a9", info.getBeanDescriptor().getDisplayName());
    PropertyDescriptor[] props = info.getPropertyDescriptors();
    assertNotNull(find(props, "property2"));
    assertNotNull(find(props, "background"));
    // The default property index refers into the same array that getPropertyDescriptors returned.
    assertEquals("property1", props[info.getDefaultPropertyIndex()].getName());
    assertNotNull(find(info.getMethodDescriptors(), "method"));
    EventSetDescriptor[] events = info.getEventSetDescriptors();
    assertEquals("event1", events[info.getDefaultEventIndex()].getName());
    for (String name : new String[] {"event1", "event2"}) {
      EventSetDescriptor event = (EventSetDescriptor) find(events, name);
      assertSame(JumpListener.class, event.getListenerType());
      assertEquals("beanJumped", event.getListenerMethods()[0].getName());
    }
    // Indexed by BeanInfo icon kind: 1 and 3 are 16-pixel icons, 2 and 4 are 32-pixel icons, and
    // slot 0 is unused. Kind 5 falls outside these and must yield null.
    int[] sizes = {0, 16, 32, 16, 32};
    for (int kind = 1; kind <= 4; kind++) {
      Image icon = loaded(info.getIcon(kind));
      assertEquals(sizes[kind], icon.getWidth(null));
      assertEquals(sizes[kind], icon.getHeight(null));
    }
    assertNull(info.getIcon(5));
  }

  @Test
  public void propertiesKeepTheirValues() throws Exception {
    PropertyDescriptor[] props = Introspector.getBeanInfo(Bean.class).getPropertyDescriptors();
    PropertyDescriptor p1 = (PropertyDescriptor) find(props, "property1");
    PropertyDescriptor p2 = (PropertyDescriptor) find(props, "property2");
    p1.getWriteMethod().invoke(bean, 7);
    p2.getWriteMethod().invoke(bean, -3);
    assertEquals(7, p1.getReadMethod().invoke(bean));
    assertEquals(-3, p2.getReadMethod().invoke(bean));
  }

  @Test
  public void methodJumpsToEachRegisteredListener() throws Exception {
    BeanInfo info = Introspector.getBeanInfo(Bean.class);
    EventSetDescriptor event1 = (EventSetDescriptor) find(info.getEventSetDescriptors(), "event1");
    MethodDescriptor method = (MethodDescriptor) find(info.getMethodDescriptors(), "method");
    Counter a = new Counter();
    Counter b = new Counter();
    event1.getAddListenerMethod().invoke(bean, a);
    event1.getAddListenerMethod().invoke(bean, b);
    // With two listeners registered, one call gives each a single jump whose source is the bean.
    method.getMethod().invoke(bean);
    assertSame(bean, a.source);
    assertSame(bean, b.source);
    event1.getRemoveListenerMethod().invoke(bean, a);
    // After a is removed, only b receives this jump, which leaves a at 1 and b at 2.
    method.getMethod().invoke(bean);
    assertEquals(1, a.jumps);
    assertEquals(2, b.jumps);
  }
}
