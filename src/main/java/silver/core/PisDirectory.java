/*
 * Represents an IO<Boolean> node with one String child, and gets its IO behaviour from
 * PisDirectoryT. initProductionAttributeDefinitions stores the result of PisDirectoryT.invoke in a
 * local attribute, passing it the child and the inherited stateIn without evaluating them. The
 * stateOut and stateVal synthesized attributes read io and iovalue back from that decorated local.
 * Nodes come from the constructors, from Factory for ordinary calls, or from Prodleton.reify,
 * which rebuilds a node from an AST after checking its type, child count and annotations. The node
 * never forwards, so its attributes come from static tables that every instance shares.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

/**
 * Production silver:core:isDirectory
 * Concrete type: top::IO<Boolean> ::=s::String 
 */
public final class PisDirectory extends NIO {
	public static final int i_s = 0;
	public static final String[] childTypes = {null};
	/**
	 * Sized from Init, so each local table below has one slot per local this production declares;
	 * the Lazy slots stay null until initProductionAttributeDefinitions assigns them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_isDirectory;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NIO.num_inh_attrs];
	/**
	 * Shared by all instances and indexed by NIO's synthesized attribute numbers; getSynthesized
	 * reads it directly, so an index with no definition yields null rather than an error.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NIO.num_syn_attrs];
	/**
	 * Holds one row, for child index 0, matching getNumberOfChildren; this class assigns no row,
	 * so getChildInheritedAttributes(0) returns null unless something else sets it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Constructor; the origin is not stored.
	 */
	public PisDirectory(final NOriginInfo origin, final Object c_s)
	{
		// The origin argument is dropped and only the child is kept, so passing null, as the
		// one-argument constructor does, makes no difference.
		super();
		this.child_s = c_s;
	}
	public PisDirectory(Object c_s)
	{
		this(null, c_s);
	}

	/**
	 * Passes isUnique to NIO and stores the child as given, which may still be a thunk, without
	 * demanding it.
	 */
	public PisDirectory(final boolean isUnique, final Object c) {
		super(isUnique);
		this.child_s = c;
	}

	// Child Access
	private Object child_s;
	/**
	 * Forces the child at most once: the demanded value replaces the stored thunk, so later calls
	 * skip evaluation. If the demanded value is not a StringCatter, the cast throws
	 * ClassCastException.
	 */
	public final common.StringCatter getChild_s() {
		final common.StringCatter result = (common.StringCatter)common.Util.demand(child_s);
		child_s = result;
		return result;
	}

	// Generic Child Access
	@Override
	public Object getChild(final int index)
	{
		// Index 0 is the only child; any other index, including a negative one, returns null
		// instead of throwing.
		switch(index)
		{
		case 0:
			return getChild_s();
		default: return null;
		}
	}

	// Lazy Child Access
	public Object getChildLazy(final int index)
	{
		// Unlike getChild, returns the stored object without demanding it, so this is still a
		// thunk until getChild_s has run once.
		switch(index)
		{
		case 0:
			return child_s;
		default: return null;
		}
	}

	// Children Count
	@Override
	public final int getNumberOfChildren() { return 1; }

	// Synthesized Attribute Access
	@Override
	public Lazy getSynthesized(final int index)
	{
		return synthesizedAttributes[index];
	}

	// Local Inherited Attribute Access
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key)
	{
		return localInheritedAttributes[key];
	}

	// Child Inherited Attribute Access
	@Override
	public Lazy[] getChildInheritedAttributes(final int key)
	{
		return childInheritedAttributes[key];
	}

	// Forwarding Query
	public boolean hasForward() { return false; }

	// Forward Evaluation
	public Node evalForward(final common.DecoratedNode context)
	{
		// Reached only if a caller ignores hasForward returning false, because this production
		// defines no forward.
		throw new common.exceptions.SilverInternalError(
			"Production silver:core:isDirectory erroneously claimed to forward");
	}

	// Forwarded Inherited Attribute Access
	public Lazy getForwardInheritedAttributes(final int index)
	{
		return forwardInheritedAttributes[index];
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	// Local Attribute Access
	@Override
	public Lazy getLocal(final int key)
	{
		return localAttributes[key];
	}

	// Local Attribute Count
	@Override
	public final int getNumberOfLocalAttrs()
	{
		return num_local_attrs;
	}

	// Local Attribute Names
	@Override
	public final String getNameOfLocalAttr(final int i)
	{
		return occurs_local[i];
	}

	// Production Name
	@Override
	public String getName() { return "silver:core:isDirectory"; }

	/**
	 * Type representation getter. Unifies the child's type with String and
	 * throws a {@link TraceException} if that fails.
	 */
	public final TypeRep getType() {
		// Asking for the type forces the child, so the String argument gets evaluated here. A
		// SilverException raised while the child's type is looked up or unified is rethrown inside
		// a TraceException that names child s. The IO<Boolean> returned is built fresh and does
		// not depend on the child.
		try {
			final boolean success =
				TypeRep.unify(		 
					new BaseTypeRep("String"),		 
					Reflection.getType(getChild_s()));

			if (!success) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException ex) {
			throw new TraceException("While constructing type of child 's' of production 'silver:core:isDirectory'", ex);
		}

		return new AppTypeRep(new BaseTypeRep("silver:core:IO"),new BaseTypeRep("Boolean"));
	}

	static void initProductionAttributeDefinitions() {
		// The local is computed by PisDirectoryT.invoke from a new OriginContext over the
		// undecorated node, the child taken as is without demanding it, and the stateIn inherited
		// attribute, also lazy.
		localAttributes[Init.silver_core_IO_sv_179_2_res__ON__silver_core_isDirectory] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PisDirectoryT.invoke(new OriginContext(context.undecorate(), null), context.childAsIsLazy(0),
					context.contextInheritedLazy(Init.silver_core_stateIn__ON__silver_core_IO));
			}
		};
		// stateOut and stateVal both read the same decorated local, so one IO result is split by
		// its io and iovalue attributes into the new state and the Boolean value.
		synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_core_IO_sv_179_2_res__ON__silver_core_isDirectory).synthesized(Init.silver_core_io__ON__silver_core_IOVal);
			}
		};
		synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_core_IO_sv_179_2_res__ON__silver_core_isDirectory).synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal);
			}
		};
	}

	static final public RTTIManager.Prodleton<PisDirectory> prodleton = new Prodleton();
	static public final class Prodleton extends RTTIManager.Prodleton<PisDirectory> {
		@Override
		public PisDirectory reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Requires annotationNames and annotationASTs to pair up; this is checked only when
			// assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);

			// A resultType that does not unify with IO<Boolean>, for example IO<String>, stops
			// reification with a SilverError that names both types.
			final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:IO"),new BaseTypeRep("Boolean"));
			final boolean success =
				TypeRep.unify(		 
					resultType,		 
					givenType);
			if (!success) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:isDirectory AST.");
			}

			// Exactly one child AST is accepted; with two, the message reads "expected 1
			// child(ren), but got 2."
			if(childASTs.length != 1)
			{
				throw new SilverError("Production silver:core:isDirectory expected 1 child(ren), but got " + childASTs.length + ".");
			}
			{
				// No annotations are allowed, so any non-empty annotationNames array fails the
				// equality check.
				final String[] expectedAnnotationNames = {};
				if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				{
					throw new SilverError("Production silver:core:isDirectory expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
				}
			}
			Object c_s = null;
			try {
				// The child is reified as a String with the same rules; a failure is rethrown as
				// ChildReifyTraceException carrying the production and child names, so the error
				// trace points at s.
				c_s = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			}
			catch(SilverException se) {
				throw new ChildReifyTraceException("silver:core:isDirectory", "s", 1, 0, se);
			}

			return new PisDirectory(c_s);
		}

		@Override
		public PisDirectory constructDirect(final Object[] children, final Object[] annos) {
			// Takes children[0] as the child without forcing it and ignores annos, because the
			// production has no annotations.
			int counter = 0;
			final Object c_s = children[counter];
			counter = counter + 1;
			counter = 0;
			return new PisDirectory(c_s);
		}
    public String getName() { return "silver:core:isDirectory"; }
    public RTTIManager.Nonterminalton<NIO> getNonterminalton() { return NIO.nonterminalton; } 
    public String getTypeUnparse() { return "top::IO<Boolean> ::= s::String "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return PisDirectory.occurs_inh; }
    public String[] getChildTypes() { return PisDirectory.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return PisDirectory.childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<PisDirectory> getProdleton() {
		return prodleton;
	}

	static final public NodeFactory<NIO> factory = new Factory();
	static public final class Factory extends NodeFactory<NIO> {
		@Override
		public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ordinary calls build nodes here: children[0] becomes the child, and originCtx and
			// annotations are not stored.
			return new PisDirectory(children[0]);
		}
		public final AppTypeRep getType()
		{
			// Describes the production as a one-argument function: the function type applied to
			// String, then to the IO<Boolean> result.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")),
									 new AppTypeRep(new BaseTypeRep("silver:core:IO"),new BaseTypeRep("Boolean")));
		}
		@Override
		public final String toString() { return "silver:core:isDirectory"; }
	}
}
