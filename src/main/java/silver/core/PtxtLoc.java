/*
 * Models a location that holds only a file string. The child is demanded on typed access and the
 * result is cached in its field. The node always forwards, to a full location built from the same
 * lazy file child with every other child set to -1, so attributes not defined here come from that
 * forward. The attribute tables are static and shared by all instances. The Prodleton rebuilds a
 * node from an AST after shape checks, and Factory builds one directly.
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
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

/**
 * A location that names only a file or a description.
 */
public final class PtxtLoc extends NLocation {
	/**
	 * Position of the only child. evalForward also uses it to fetch that child from the decorated
	 * context.
	 */
	public static final int i_file = 0;
	/**
	 * The entry is null because the only child is a String, not a nonterminal.
	 */
	public static final String[] childTypes = new String[] {null};
	public static final String[] childNames = new String[] {"file"};

	public static final int num_local_attrs = Init.count_local__ON__silver_core_txtLoc;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NLocation.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NLocation.num_syn_attrs];
	/**
	 * Has one slot for the file child. Nothing here fills it, which fits the child not being
	 * decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	private Object child_file;

	/**
	 * This is the full constructor. The shorter ones default the origin to null, isUnique to
	 * false, or both.
	 */
	public PtxtLoc(final NOriginInfo origin, final boolean isUnique, final Object c_file) {
		super(isUnique);
		this.child_file = c_file;
	}

	public PtxtLoc(final NOriginInfo origin, final Object c_file) {
		this(origin, false, c_file);
	}

	public PtxtLoc(final boolean isUnique, final Object c_file) {
		this((NOriginInfo)null, isUnique, c_file);
	}

	public PtxtLoc(final Object c_file) {
		this((NOriginInfo)null, false, c_file);
	}

	public final common.StringCatter getChild_file() {
		// Writing the demanded string back means this getter evaluates the file child at most once
		// per node.
		final common.StringCatter result = (common.StringCatter)Util.demand(child_file);
		child_file = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_file();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_file;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			// No child can be decorated, so every index, valid or not, gives false.
			default: return false;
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
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public boolean hasForward() {
		// Always true, so the runtime builds the forward through evalForward for anything this
		// production does not define.
		return true;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// The file child is taken from the context as it stands, without demanding it. The six
		// remaining children are all -1, and the forward is built as not unique.
		return new Ploc(false, context.childAsIsLazy(i_file), -1, -1, -1, -1, -1, -1);
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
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
		return "silver:core:txtLoc";
	}

	@Override
	public final TypeRep getType() {
		try {
			// Demands the file child and checks that it unifies with String. A SilverException
			// raised during the check is rethrown with the child's name.
			if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_file()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'file' of production 'silver:core:txtLoc'", e);
		}
		return new BaseTypeRep("silver:core:Location");
	}

	/**
	 * This production has no attribute equations to register.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PtxtLoc> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PtxtLoc> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PtxtLoc> {
		/**
		 * Three checks run before building: the requested type must unify with Location, there
		 * must be exactly one child AST, and there must be no annotations. Each failed check
		 * throws a SilverError.
		 */
		public PtxtLoc reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:core:Location");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:txtLoc AST.");
			if (childASTs.length != 1)
				throw new SilverError("Production silver:core:txtLoc expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:txtLoc expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_file;
			try {
				// The single child is reified as a String. A failure is rethrown with the child's
				// name, the child count 1 and position 0.
				c_file = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:txtLoc", "file", 1, 0, e);
			}
			// The rebuilt node has no origin info and is not unique.
			return new PtxtLoc(c_file);
		}

		public PtxtLoc constructDirect(final Object[] children, final Object[] annos) {
			// Takes the child by position without any checks. annos is ignored because this
			// production has no annotations.
			final Object c_file = children[0];
			return new PtxtLoc(c_file);
		}

		public String getName() {
			return "silver:core:txtLoc";
		}

		public RTTIManager.Nonterminalton<NLocation> getNonterminalton() {
			return NLocation.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::Location ::= file::String ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public static final NodeFactory<NLocation> factory = new Factory();

	public static final class Factory extends NodeFactory<NLocation> {
		@Override
		public final NLocation invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds the node without origin info, and ignores the annotations array.
			return new PtxtLoc(children[0]);
		}

		@Override
		public final TypeRep getType() {
			// Encodes String -> Location as a one-argument function type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location"));
		}

		@Override
		public final String toString() {
			return "silver:core:txtLoc";
		}
	}
}
