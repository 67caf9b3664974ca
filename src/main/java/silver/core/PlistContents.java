/*
 * Defines a production of type IO<[String]> with one String child, s. Its behaviour comes from
 * attribute equations rather than from forwarding. A local attribute calls PlistContentsT.invoke
 * with the unforced child and the inherited stateIn. The synthesized stateOut and stateVal then
 * read the io and iovalue attributes of that decorated local. The equations live in static arrays
 * shared by all instances, which initProductionAttributeDefinitions fills. Nodes come from the
 * constructors, from the Prodleton rebuilding a reflected AST, or from the Factory given a child
 * array.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

/*
 * Production for silver:core:listContents
 * top::IO<[String]> ::= s::String 
 */
public final class PlistContents extends NIO {

	/**
	 * Index of the s child, matching case 0 in getChild and getChildLazy.
	 */
	public static final int i_s = 0;
	public static final String[] childTypes = {null};
	/**
	 * Number of local attribute slots as counted by Init; occurs_local, localAttributes,
	 * localInheritedAttributes and localInhContextTypeVars are all sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_listContents;
	public static final String[] occurs_local = new String[PlistContents.num_local_attrs];
	/**
	 * Static tables shared by every instance; their slots start null, and
	 * initProductionAttributeDefinitions writes one local slot and two synthesized slots.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NIO.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NIO.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[PlistContents.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PlistContents.num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[PlistContents.num_local_attrs];
	/**
	 * Holds the child either as an unevaluated value or, once getChild_s has run, as the forced
	 * StringCatter.
	 */
	private Object child_s;

	public PlistContents(final NOriginInfo origin, final Object c_s) {
		super();

		this.child_s = c_s;
	}

	public PlistContents(final Object c_s) {
		this(null, c_s);
	}

	/**
	 * Passes isUnique to the NIO constructor and stores c as the child s without forcing it.
	 */
	public PlistContents(final boolean isUnique, final Object c) {
		super(isUnique);
		this.child_s = c;
	}

	/**
	 * Forces the child with Util.demand and writes the result back into child_s, so later calls
	 * and getChildLazy see the evaluated value instead of evaluating again; the cast throws
	 * ClassCastException if the forced value is not a StringCatter.
	 */
	public final StringCatter getChild_s() {
		final StringCatter result = (StringCatter)Util.demand(this.child_s);

		this.child_s = result;

		return result;
	}

	
	/**
	 * Index 0 yields the forced child; any other index yields null rather than throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return this.getChild_s();
			default: return null;
		}
	}

	/**
	 * Returns the stored child without forcing it, though it is already forced if getChild_s has
	 * run.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.child_s;
			default: return null;
		}
	}



	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * With no forward, evalForward is not expected to be reached and throws if it is.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final common.DecoratedNode context) {
		throw new SilverInternalError("Production " + "silver:core:listContents" + " erroneously claimed to forward");
	}

	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:core:listContents";
	}

	/**
	 * Forces the child and checks that its runtime type unifies with String, wrapping any
	 * SilverException in a TraceException that names child s; on success it returns a newly built
	 * IO<[String]>.
	 */
	@Override
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_s()))) throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 's' of production 'silver:core:listContents'", e);
		}
		return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
	}
	
	/**
	 * Must run before an instance's attributes are demanded, since getLocal and getSynthesized
	 * return null for slots never written.
	 */
	static void initProductionAttributeDefinitions() {
		// The local result hands PlistContentsT.invoke the child s and the inherited stateIn, both
		// still lazy, with an origin context built from the undecorated node.
		localAttributes[Init.silver_core_IO_sv_219_2_res__ON__silver_core_listContents] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return PlistContentsT.invoke(new common.OriginContext(context.undecorate(), null), context.childAsIsLazy(0), context.contextInheritedLazy(Init.silver_core_stateIn__ON__silver_core_IO));
			}
		};
		// stateOut is the io attribute of the decorated local result, so demanding it evaluates
		// that local through the context.
		PlistContents.synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.localDecorated(Init.silver_core_IO_sv_219_2_res__ON__silver_core_listContents).synthesized(Init.silver_core_io__ON__silver_core_IOVal);
			}
		};
		// stateVal reads iovalue from the same decorated local that stateOut uses.
		PlistContents.synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.localDecorated(Init.silver_core_IO_sv_219_2_res__ON__silver_core_listContents).synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal);
			}
		};
	}

	/**
	 * Singleton used by runtime reflection to rebuild nodes from ASTs and to describe the
	 * production's shape.
	 */
	public static final common.RTTIManager.Prodleton<PlistContents> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PlistContents> {
		@Override
	public PlistContents reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;

		// Type check the result type to see if this is the correct AST type.
			final common.TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:IO"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
				if (!TypeRep.unify(resultType, givenType))
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:listContents AST.");
		if (childASTs.length != 1) throw new SilverError("Production silver:core:listContents expected 1 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[0];
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:core:listContents expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		Object c_s = null;
		try {
			c_s = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:core:listContents", "s", 1, 0, e);
		}
			return new PlistContents(c_s);
		}

@Override
public PlistContents constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
Object c_s = children[counter];
counter++;
counter=0;
		return new PlistContents(c_s);
	}

		@Override
		public String getName() {
			return "silver:core:listContents";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NIO> getNonterminalton() {
			return NIO.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::IO<[String]> ::= s::String ";
		}

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}
		
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public common.RTTIManager.Prodleton<PlistContents> getProdleton() {
		return prodleton;
	}

	/**
	 * Builds nodes from children[0] alone, ignoring the origin context and annotations.
	 */
	public static final NodeFactory<NIO> factory = new Factory();
	public static final class Factory extends NodeFactory<NIO> {
		public Factory() { super(); }
		
		@Override
		public final NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PlistContents(children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))));
		}
		@Override
		public final String toString() {
			return "silver:core:listContents";
		}
	}

}
