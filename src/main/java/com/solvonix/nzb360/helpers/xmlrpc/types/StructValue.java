/*
 * Represents an XML-RPC struct as an ordered list of named members, writes it back out as a struct
 * element, and converts it to a Java object on request. asObject tries three routes in turn: a
 * struct deserializer registered in the context for the target type, then a String-keyed HashMap
 * when the target is any Map, then a new instance of the target with its matching fields filled.
 * On the last two routes each member value is converted by calling asObject on its own Value, so
 * nested structs and arrays recurse.
 */
package com.solvonix.nzb360.helpers.xmlrpc.types;

import com.solvonix.nzb360.helpers.xmlrpc.deserialization.DeserializationContext;
import com.solvonix.nzb360.helpers.xmlrpc.deserialization.MemberName;
import com.solvonix.nzb360.helpers.xmlrpc.deserialization.StructMembers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.stream.NodeException;
import org.simpleframework.xml.stream.OutputNode;

@Root(name = "struct")
public final class StructValue implements Value {
	public final static String CODE = "struct";

	@ElementList(inline = true)
	public List<Member> members;

	public StructValue(final List<Member> members) {
		this.members = members;
	}

	/**
	 * Matches by the MemberName annotation's value when the field has one, otherwise by the
	 * field's Java name. The first member in list order wins, so the earliest of several members
	 * with the same name is used, and null means nothing matched.
	 */
	private Member findMember(final Field field) {
		for (final Member member : this.members) {
			MemberName memberName = field.getAnnotation(MemberName.class);
			if (memberName != null) {
				if (memberName.value().equals(member.name)) return member;
			} else {
				if (field.getName().equals(member.name)) return member;
			}
		}
		return null;
	}

	@Override
	public Object asObject(final DeserializationContext context, final Class<?> type, final Class<?> argType) throws IllegalAccessException, InstantiationException {
		if (context.hasStructDeserializer(type))
			return context.structDeserializer(type).deserialize(new StructMembers(context, this.members));
		// Here argType becomes the target type of every member value, and a later member with the
		// same name overwrites an earlier one in the map.
		if (Map.class.isAssignableFrom(type)) {
			final HashMap<String, Object> result = new HashMap<String, Object>();
			for (final Member member : this.members) {
				result.put(member.name, member.value.asObject(context, argType, null));
			}
			return result;
		} else {
			// Needs a no-argument constructor. Fields are set below without changing their
			// accessibility, so matched fields must be reachable from this class.
			final Object result = type.newInstance();
			// Only fields declared directly on type are visited, so inherited fields stay unset,
			// and members with no matching field are dropped.
			for (final Field field : type.getDeclaredFields()) {
				final Member mem = findMember(field);
				if (mem != null) {
					// Static, final and transient fields are left untouched even when a member
					// matches them.
					if (Modifier.isStatic(field.getModifiers()))
						continue;
					if (Modifier.isFinal(field.getModifiers()))
						continue;
					if (Modifier.isTransient(field.getModifiers()))
						continue;
					// For a field declared as List<String>, the first type argument, String, is
					// passed down as the element type, while a non-generic field passes null. The
					// cast requires that argument to be a plain Class.
					Class<?> fArgType = field.getGenericType() instanceof ParameterizedType
						? (Class<?>) ((ParameterizedType) (field.getGenericType())).getActualTypeArguments()[0]
						: null;
					field.set(result, mem.value.asObject(context, field.getType(), fArgType));
				}
			}
			return result;
		}
	} 

	@Override
	public void write(final OutputNode node) throws IOException, NodeException {
		// Members are written in list order inside a single struct child of the given node.
		final OutputNode structElement = node.getChild(CODE);
		for (final Member member : this.members)
			member.write(structElement);
	}

	@Override
	public List<Member> value() {
		return this.members;
	}

}
