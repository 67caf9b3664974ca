/*
 * Represents a flag that carries one string value in a parsed command-line argument list: the node
 * holds the string as child "s" and the remaining arguments as child "rest", forwards to the
 * decorated rest, and builds its genLocation attribute by putting s in front of the value the
 * forward reports. Nodes come from the constructors, Factory.invoke, or the Prodleton, which
 * either checks and rebuilds an AST or takes a child array in order s, rest. Children are stored
 * lazily and cached once forced. The shared static tables are indexed by attribute or child
 * number, and initProductionAttributeDefinitions must fill the genLocation slot before decoration
 * reads it.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.util.cmdargs.NCmdArgs;

public final class PgenFlag extends NCmdArgs {
	// Child indices and child AST_ values
	public static final int i_s = 0;
	public static final int i_rest = 1;
	public static final String[] childNames = new String[] { "s", "rest" };
	/**
	 * The string child s has no nonterminal type, so its entry is null; rest is CmdArgs.
	 */
	public static final String childTypes[] = new String[] { null, "silver:util:cmdargs:CmdArgs" };
	// Local attributes
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_genFlag;
	public static final String occurs_local[] = new String[num_local_attrs];
	// Forwarding information
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child, but only row 1 (rest) is allocated below; row 0 stays null because s is
	 * never decorated.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean localDecorable[] = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean localIsForward[] = new boolean[num_local_attrs];
	// Static Initializers for static structures
	static {
		childInheritedAttributes[1] = new common.Lazy[num_inh_attrs];

	}
	// Children
	private Object child_s;
	private Object child_rest;

	/**
	 * The origin argument is not stored; only isUniqueInvocation goes to the superclass.
	 */
	public PgenFlag(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s, final Object c_rest) {
		super(isUniqueInvocation);
		this.child_s = c_s;
		this.child_rest = c_rest;
	}
	public PgenFlag(final NOriginInfo origin, final Object c_s, final Object c_rest) {
		this(origin, false, c_s, c_rest);
	}
	public PgenFlag(final boolean isUniqueInvocation, final Object c_s, final Object c_rest) {
		this(null, isUniqueInvocation, c_s, c_rest);
	}
	public PgenFlag(final Object c_s, final Object c_rest) {
		this(null, c_s, c_rest);
	}
	public final StringCatter getChild_s() {
		// Forcing s yields a StringCatter, which replaces the stored thunk so it is evaluated
		// once.
		StringCatter result = (StringCatter)common.Util.demand(child_s);
		child_s = result;
		return result;
	}
	public final NCmdArgs getChild_rest() {
		// Same caching as for s: the forced NCmdArgs replaces the lazy value.
		NCmdArgs result = (NCmdArgs)common.Util.demand(child_rest);
		child_rest = result;
		return result;
	}
	public final PgenFlag updateAnnos(Object[] annos) {
		// Only non-unique nodes may update annotations; null returns this instance unchanged.
		assert !isUnique;
		if (annos == null) {
			return this;
		} else {
			// No annotations are declared, so a non-null array must be empty; the copy shares both
			// stored children as they are.
			assert annos.length == 0;
			return new PgenFlag(child_s, child_rest) ;
		}
	}
	public java.lang.String getNameOfChild(final int index) {
		switch(index) {
			case i_s:       return "s";
			case i_rest:    return "rest";
			default:        return null;
		}
	}
	public boolean isChildDecorable(final int index) {
		switch(index) {
			// s is a plain string and cannot be decorated, while rest can.
			case i_s:       return false;
			case i_rest:    return true;
			default:        return false;
		}
	}
	public Object getChild(final int index) {
		switch(index) {
			case i_s:       return getChild_s();
			case i_rest:    return getChild_rest();
			default:        return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_s:       return child_s;
			case i_rest:    return child_rest;
			default:        return null;
		}
	}
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			// Only rest has a decoration site, and that site is the forward, so rest is decorated
			// once through it; s gets null.
			case i_rest:    return new common.Lazy() {
	public Object eval(final DecoratedNode context) {
		return context.forward();
	}
};
			default:        return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public Node evalUndecorate(final DecoratedNode context) {
		// s is kept as stored (lazy or already forced), while rest is replaced by its undecorated
		// form.
		return new PgenFlag(child_s, context.childUndecoratedLazy(i_rest));
	}
	public boolean hasForward() {
		return true;
	}
	public Node evalForward(final DecoratedNode context) {
		// The forward wraps the decorated rest, so the forward and child rest share one
		// decoration.
		final Node tmpFwrd = new NCmdArgs.DecorationSiteWrapper(context.childDecorated(i_rest));
		return tmpFwrd;
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public java.lang.String getName() {
		return "silver:compiler:driver:genFlag";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:util:cmdargs:CmdArgs");
	}
	public static final common.RTTIManager.Prodleton<PgenFlag> prodleton = new Prodleton();
	public common.RTTIManager.Prodleton<PgenFlag> getProdleton() {
		return prodleton;
	}
	public static final class Factory extends NodeFactory<NCmdArgs> {
		public Factory() { super(); }
		public final NCmdArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] becomes s and children[1] becomes rest; the origin context and
			// annotations are ignored.
			return new PgenFlag(false, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Nested applications encode a two-parameter function taking String then CmdArgs and
			// returning CmdArgs, matching getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:util:cmdargs:CmdArgs")), new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:driver:genFlag";
		}
	}
	public static final NodeFactory<NCmdArgs> factory = new Factory();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PgenFlag> {
		@Override
		public PgenFlag reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:util:cmdargs:CmdArgs");
			// Checks run in order: result type, child count 2, empty annotation list, then each
			// child; the first failure throws.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:genFlag AST.");
			} else if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:driver:genFlag expected " + 2 + " child(ren), but got " + childASTs.length + ".");
			} else {
				String[] expectedAnnotationNames = new String[0];
				if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					// Any annotation name makes the comparison with the empty expected list fail.
					throw new SilverError("Production silver:compiler:driver:genFlag expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
				}
				Object c_s = null;
				try { 
					// s is rebuilt as a String; a failure is reported with child name "s", count 2
					// and index 0.
					c_s = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
				} catch (SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:driver:genFlag", "s", 2, 0, e);
				}
				Object c_rest = null;
				try { 
					// rest is rebuilt as CmdArgs; a failure is reported with index 1.
					c_rest = Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[1]);
				} catch (SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:driver:genFlag", "rest", 2, 1, e);
				}
				return new PgenFlag(c_s, c_rest);
			}
		}
		@Override
		public PgenFlag constructDirect(final Object[] children, final Object[] annos) {
// The array order must be s first, then rest, as counter advances once per child.
int counter = 0;
			Object c_s = children[counter];
			counter++;

			Object c_rest = children[counter];
			counter++;

			counter = 0;

			return new PgenFlag(c_s, c_rest);
		}
		public java.lang.String getName() { return "silver:compiler:driver:genFlag"; }
		public common.RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() { return NCmdArgs.nonterminalton; }
		public java.lang.String getTypeUnparse() { return "(silver:util:cmdargs:CmdArgs ::= String silver:util:cmdargs:CmdArgs)"; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public java.lang.String[] getOccursInh() { return occurs_inh; }
		public java.lang.String[] getChildNames() { return childNames; }
		public java.lang.String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * One entry per child, -1 for both s and rest.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1 };

	public static final int[] localInhContextTypeVars = new int[PgenFlag.num_local_attrs];

	static void initProductionAttributeDefinitions() {
		// genLocation is a cons list: the head is s exactly as stored, and the tail is a thunk
		// that asks the forward for its own genLocation.
		PgenFlag.synthesizedAttributes[Init.silver_compiler_driver_genLocation__ON__silver_util_cmdargs_CmdArgs] =
		new common.Lazy() {
			public Object eval(final DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
// Because the tail is a Thunk, the forward is only consulted when the list is walked past its
// head. For example, with s "out" and a forward reporting ["x"], the result reads ["out","x"].
return new common.ConsCell(context.childAsIsLazy(i_s), new common.Thunk(new common.Thunk.Evaluable<Object>() { public Object eval() {
	return context.forward().synthesized(Init.silver_compiler_driver_genLocation__ON__silver_util_cmdargs_CmdArgs);
}}));
			}
			public final NLocation getSourceLocation() {
				// Reports the span in Command.sv where this equation is defined.
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/Command.sv"), 98, 2, 98, 45, (Integer)2475, (Integer)2518);
			}
		};

	}

}
