/* Stand-in for the web framework's argument resolver of @RequestJsonBody: binds handler parameters to the JSON request body. */
package com.solmevo.x38.control.bind;

import java.io.IOException;
import java.io.InputStream;

import javax.servlet.http.HttpServletRequest;

import org.springframework.core.MethodParameter;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.http.server.ServletServerHttpRequest;
import org.springframework.web.bind.ServletRequestBindingException;
import org.springframework.web.bind.support.WebDataBinderFactory;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.method.support.ModelAndViewContainer;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.MissingNode;
import com.solmevo.x38.control.bind.annotation.RequestJsonBody;

/**
 * Resolves {@link RequestJsonBody} parameters. The body is parsed once per request and the tree
 * kept in a request attribute; each parameter takes its top-level property {@code param}, or the
 * whole body when {@code param} is empty, converted to the parameter's type (unknown properties
 * ignored). A missing required value is a {@link ServletRequestBindingException} (400); a body
 * that is not JSON, or a value of the wrong shape, an {@link HttpMessageNotReadableException}
 * (400).
 */
public class RequestJsonBodyMethodArgumentResolver implements HandlerMethodArgumentResolver {

	/** Request attribute that holds the parsed body. */
	public static final String BODY_ATTRIBUTE = RequestJsonBodyMethodArgumentResolver.class.getName() + ".BODY";

	private final ObjectMapper objectMapper = new ObjectMapper()
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	@Override
	public boolean supportsParameter(MethodParameter parameter) {
		return parameter.hasParameterAnnotation(RequestJsonBody.class);
	}

	@Override
	public Object resolveArgument(MethodParameter parameter, ModelAndViewContainer mavContainer,
			NativeWebRequest webRequest, WebDataBinderFactory binderFactory) throws Exception {
		RequestJsonBody annotation = parameter.getParameterAnnotation(RequestJsonBody.class);
		HttpServletRequest request = webRequest.getNativeRequest(HttpServletRequest.class);
		JsonNode body = this.readBody(request);

		String param = annotation.param();
		JsonNode value = param.isEmpty() ? body : body.path(param);
		if (value.isMissingNode() || value.isNull()) {
			if (annotation.required()) {
				throw new ServletRequestBindingException(param.isEmpty()
						? "Required JSON request body is missing"
						: "Required JSON property '" + param + "' is missing from the request body");
			}
			return null;
		}

		JavaType type = this.objectMapper.getTypeFactory().constructType(parameter.getGenericParameterType());
		try {
			return this.objectMapper.readerFor(type).readValue(value);
		} catch (IOException e) {
			throw new HttpMessageNotReadableException("Cannot read JSON " + (param.isEmpty() ? "request body" : "property '" + param + "'")
					+ " as " + type + ": " + (e instanceof JsonProcessingException ? ((JsonProcessingException) e).getOriginalMessage() : e.getMessage()),
					e, new ServletServerHttpRequest(request));
		}
	}

	private JsonNode readBody(HttpServletRequest request) throws IOException {
		Object cached = request.getAttribute(BODY_ATTRIBUTE);
		if (cached instanceof JsonNode) {
			return (JsonNode) cached;
		}
		JsonNode body;
		try (InputStream in = request.getInputStream()) {
			body = this.objectMapper.readTree(in);
		} catch (IOException e) {
			throw new HttpMessageNotReadableException("The request body is not valid JSON: "
					+ (e instanceof JsonProcessingException ? ((JsonProcessingException) e).getOriginalMessage() : e.getMessage()),
					e, new ServletServerHttpRequest(request));
		}
		if (body == null) {
			// empty body
			body = MissingNode.getInstance();
		}
		request.setAttribute(BODY_ATTRIBUTE, body);
		return body;
	}
}
