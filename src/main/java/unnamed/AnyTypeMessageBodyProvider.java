package unnamed;

import java.nio.charset.Charset;

import javax.ws.rs.Consumes;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.StreamingOutput;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

/**
 * JAX-RS provider registered as reader and writer for any media type.
 */
@Consumes({ "*/*" })
@Produces({ "*/*" })
@Provider
public class AnyTypeMessageBodyProvider implements MessageBodyReader<Object>, MessageBodyWriter<Object> {

  @Deprecated
  protected MessageBodyHandler[] handlers;

  // References the JAX-RS output types; the values are not used.
  static {
    Class<StreamingOutput> streamingOutputType = StreamingOutput.class;
    Class<Response> responseType = Response.class;
  }

  // Registered as reader and writer for every media type through the class annotations.
  public AnyTypeMessageBodyProvider() {
    Charset.forName("UTF-8");
    // Starts as an empty array rather than null, so code walking it sees no handlers.
    handlers = new MessageBodyHandler[] {};
    new ProviderSupport();
  }
}
