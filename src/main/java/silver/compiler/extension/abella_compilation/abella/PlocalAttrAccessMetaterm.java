/*
 * Represents one Metaterm node with three children: two Strings, tree and attr, and a Term, val.
 * Children may arrive as thunks; each getter forces its child once and caches the result in the
 * field. The static attribute tables are shared by every instance, and
 * initProductionAttributeDefinitions fills the two synthesized entries. The unparse entry renders
 * the node as "local tree.attr = val", where val contributes its own unparse, and the isAtomic
 * entry yields true. The node never forwards, and the nested Prodleton and Factory each build new
 * instances, from an AST and from a positional child array respectively.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PlocalAttrAccessMetaterm extends NMetaterm {

	/**
	 * Child positions shared by getChild, getChildLazy and the context.childAsIsLazy(0) /
	 * childAsIsLazy(1) / childDecoratedSynthesizedLazy(2, ...) calls in the unparse equation, so
	 * these three must stay in step.
	 */
	public static final int i_tree = 0;
	public static final int i_attr = 1;
	public static final int i_val = 2;
	
	/**
	 * Only position 2 names a nonterminal type; the two String children carry null here.
	 */
	public static final String[] childTypes = {
		null,
		null,
		"silver:compiler:extension:abella_compilation:abella:Term"};
	
	/**
	 * This count sizes occurs_local, localAttributes, localInheritedAttributes and
	 * localInhContextTypeVars, so every local index must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_localAttrAccessMetaterm;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	
	/**
	 * Only slot 2 gets an array, sized by Term's inherited-attribute count, because val is the
	 * only nonterminal child; slots 0 and 1 stay null, so getChildInheritedAttributes(0) and
	 * getChildInheritedAttributes(1) return null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[2] = new Lazy[NTerm.num_inh_attrs];

	}
	
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	/**
	 * One entry per child, in the same order as the child indices; every entry is -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Stores each child exactly as passed, thunk or value, without forcing anything.
	 */
	public PlocalAttrAccessMetaterm(final NOriginInfo origin, final Object c_tree, final Object c_attr, final Object c_val) {
		child_tree = c_tree;
		child_attr = c_attr;
		child_val = c_val;
	}
	
	/**
	 * Delegates with a null origin, so both constructors leave the node in the same state.
	 */
	public PlocalAttrAccessMetaterm(final Object c_tree, final Object c_attr, final Object c_val) {
		this(null, c_tree, c_attr, c_val);
	}
	
	
	private Object child_tree;
	@SuppressWarnings("unchecked")
	public final StringCatter getChild_tree() {
		// Util.demand forces a thunk, and writing the result back means later calls skip
		// evaluation; the cast throws if the value is not a StringCatter.
		final StringCatter tmp = (StringCatter) Util.demand(child_tree);
		child_tree = tmp;
		return tmp;
	}
	private Object child_attr;
	@SuppressWarnings("unchecked")
	public final StringCatter getChild_attr() {
		final StringCatter tmp = (StringCatter) Util.demand(child_attr);
		child_attr = tmp;
		return tmp;
	}
	private Object child_val;
	@SuppressWarnings("unchecked")
	public final NTerm getChild_val() {
		// Same force-and-cache pattern, cast to NTerm, since val is the Term child.
		final NTerm tmp = (NTerm) Util.demand(child_val);
		child_val = tmp;
		return tmp;
	}
	/**
	 * Forces the selected child through its getter; any index outside 0..2 yields null instead of
	 * throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return getChild_tree();
		case 1:
			return getChild_attr();
		case 2:
			return getChild_val();
		default:
			return null;
		}
	}
	/**
	 * Returns the raw field without forcing, so the result is a thunk or a value depending on
	 * whether the matching getter has already run.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return child_tree;
		case 1:
			return child_attr;
		case 2:
			return child_val;
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	
	/**
	 * Reads the shared static table; an index that initProductionAttributeDefinitions did not fill
	 * returns null.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public boolean hasForward() {
		return false;
	}
	
	/**
	 * Reachable only if a caller ignores hasForward returning false, so it always throws.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:localAttrAccessMetaterm erroneously claimed to forward");
	}
	
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs () {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	public String getName() {
		return "silver:compiler:extension:abella_compilation:abella:localAttrAccessMetaterm";
	}
	
	/**
	 * Forces each child in the order tree, attr, val and unifies its runtime type with the
	 * declared one. A failed or throwing unification is wrapped in a TraceException naming that
	 * child, and the result is always the base Metaterm type.
	 */
	public final common.TypeRep getType() {
		try {
			final boolean success = common.TypeRep.unify(new common.BaseTypeRep("String"), common.Reflection.getType(this.getChild_tree()));
			if (!success) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'tree' of production 'silver:compiler:extension:abella_compilation:abella:localAttrAccessMetaterm'", e);
		}
		try {
			final boolean success = common.TypeRep.unify(new common.BaseTypeRep("String"), common.Reflection.getType(this.getChild_attr()));
			if (!success) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'attr' of production 'silver:compiler:extension:abella_compilation:abella:localAttrAccessMetaterm'", e);
		}
		try {
			final boolean success = common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), common.Reflection.getType(this.getChild_val()));
			if (!success) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'val' of production 'silver:compiler:extension:abella_compilation:abella:localAttrAccessMetaterm'", e);
		}
		return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
	}
	
	/**
	 * Must run before lookups through getSynthesized for these two indices, because the table
	 * entries start out null. Each append nests the rest of the string inside a Thunk, so a tail
	 * is built only when the append demands it. With tree "t", attr "a" and val unparsing to "x",
	 * the chain gives "local " ++ ("t" ++ ("." ++ ("a" ++ (" = " ++ "x")))), which is "local t.a =
	 * x".
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new Lazy() { public Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {(new StringCatter("local ")), new Thunk(
						new Thunk.Evaluable<Object>() { public final Object eval() {
							return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {context.childAsIsLazy(0), new Thunk(
								new Thunk.Evaluable<Object>() { public final Object eval() {
									return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {(new StringCatter(".")), new Thunk(
										new Thunk.Evaluable<Object>() { public final Object eval() {
											return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {context.childAsIsLazy(1), new Thunk(
												new Thunk.Evaluable<Object>() { public final Object eval() {
													// The val part comes from the decorated Term child's
													// own unparse attribute, not from the raw child, so
													// it depends on Term defining unparse.
													return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {(new StringCatter(" = ")), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term)}, null);
												}
											})}, null);
										}
									})}, null);
								}
							})}, null);
						}
					})}, null);
		} };
		// Constant true: the node counts as atomic whatever its children hold.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new Lazy() { public Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return true;
		} };
	}
	
	public static final class Prodleton extends common.RTTIManager.Prodleton<PlocalAttrAccessMetaterm> {
	
		
		@Override
		public PlocalAttrAccessMetaterm reify(final NAST origAST, common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
		
			// extract goal type info
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
			// Unification may bind type variables inside resultType; a mismatch aborts before any
			// child is touched.
			if (!common.TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:localAttrAccessMetaterm AST."); }
		
			// check number of children
			if (childASTs.length != 3) { throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:localAttrAccessMetaterm expected 3 child(ren), but got " + childASTs.length + "."); }

			// check annotations 
			String[] expectedAnnotationNames = new String[] {};

			// The expected list is empty, so any annotation name at all makes the comparison fail.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { 
			throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:localAttrAccessMetaterm expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
		
			Object c_tree = null;
			Object c_attr = null;
			Object c_val = null;
		
			// reify children types
			try {
				common.TypeRep tree_type = new common.BaseTypeRep("String");
				// rules is passed along unchanged to each child's reify call.
				c_tree = common.Reflection.reify(rules, tree_type, childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:localAttrAccessMetaterm", "tree", 3, 0, e);
			}
		
			// reify children types
			try {
				common.TypeRep attr_type = new common.BaseTypeRep("String");
				c_attr = common.Reflection.reify(rules, attr_type, childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:localAttrAccessMetaterm", "attr", 3, 1, e);
			}
		
			// reify children types
			try {
				common.TypeRep val_type = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term");
				c_val = common.Reflection.reify(rules, val_type, childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:localAttrAccessMetaterm", "val", 3, 2, e);
			}
		
			// Uses the origin-less constructor, so the rebuilt node keeps no origin information.
			return new PlocalAttrAccessMetaterm(c_tree, c_attr, c_val);
		}
		
		@Override
		public PlocalAttrAccessMetaterm constructDirect(final Object[] prodChildren, final Object[] prodAnnotationChildren) {
			int i = 0;
			final Object prod_child_tree = prodChildren[i];
			i++;
			final Object prod_child_attr = prodChildren[i];
			i++;
			final Object prod_child_val = prodChildren[i];
			i++;
		
			i = 0;
		
			return new PlocalAttrAccessMetaterm(prod_child_tree, prod_child_attr, prod_child_val);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:abella_compilation:abella:localAttrAccessMetaterm";
		}
		
		
		@Override
		public RTTIManager.Nonterminalton<NMetaterm> getNonterminalton() {
			return NMetaterm.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Human-readable signature; the child names and order match i_tree, i_attr and i_val.
			return "top::Metaterm ::= tree::String attr::String val::Term ";
		}
		@Override
		public int getChildCount() {
			return 3;
		}
		
		@Override
		public int getAnnoCount() {
			return 0;
		}
		
		@Override
		public String[] getOccursInh() {
			// Returns occurs_inh, which is declared outside this class.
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
	
	/**
	 * A single shared Prodleton, returned by every instance's getProdleton.
	 */
	public static final RTTIManager.Prodleton<PlocalAttrAccessMetaterm> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PlocalAttrAccessMetaterm> getProdleton() { return prodleton; }
	public static final NodeFactory<NMetaterm> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NMetaterm> {
		/**
		 * Maps children positionally as tree, attr and val; originCtx and annotations are not
		 * used.
		 */
		public final NMetaterm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PlocalAttrAccessMetaterm(children[0], children[1], children[2]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried function type with three parameters, String, String and Term, applied in
			// turn to yield Metaterm.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:localAttrAccessMetaterm";
		}
	}
	
}
