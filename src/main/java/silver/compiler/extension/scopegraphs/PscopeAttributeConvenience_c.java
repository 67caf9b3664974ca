/*
 * Represents a parsed declaration made of the tokens Scope_t, Attribute_kwd, IdLower_t,
 * ColonColon_t, IdUpper_t, Occurs_kwd and On_kwd, a QNames list and Semi_t, and gives it meaning
 * only by forwarding. The forward appends a scope attribute declaration, built from the
 * identifier's lexeme and the upper-case lexeme wrapped in Pjust, to occurs declarations produced
 * from the qnames synthesized by the QNames child. Children are held as lazy objects, and each
 * typed getter forces one and caches the result in its field. Static attribute tables are shared
 * by all instances and reached through the runtime's getters. The nested Prodleton rebuilds the
 * node from AST children with type and arity checks, and the nested Factory builds it from a plain
 * child array.
 */
package silver.compiler.extension.scopegraphs;

import common.OriginsUtil;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.compiler.extension.convenience.NQNames;
import silver.compiler.extension.convenience.PmakeOccursDclsHelp;
import silver.compiler.extension.convenience.PqNameWithTL;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PscopeAttributeConvenience_c extends NAGDcl {
	/**
	 * Child index constants: their order is the order of the constructor parameters, of childNames
	 * and of childTypes, so all four must change together.
	 */
	public static final int i__G_8 = 0;
	public static final int i__G_7 = 1;
	public static final int i_ident = 2;
	public static final int i__G_5 = 3;
	public static final int i_sg = 4;
	public static final int i__G_3 = 5;
	public static final int i__G_2 = 6;
	public static final int i_qs = 7;
	public static final int i__G_0 = 8;
	public static final String[] childNames = {"_G_8", "_G_7", "ident", "_G_5", "sg", "_G_3", "_G_2", "qs", "_G_0"};
	/**
	 * Only the qs slot names a nonterminal type; the other eight children are terminals, so their
	 * entries are null.
	 */
	public static final String[] childTypes = {null, null, null, null, null, null, null, "silver:compiler:extension:convenience:QNames", null};
	/**
	 * The local attribute count comes from Init, and every per-local array below is sized by it,
	 * so a count of zero leaves them all empty.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_scopeAttributeConvenience_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Has one row per child (nine), but only the qs row is allocated in the static block; the rows
	 * for the terminal children stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[9][];
	static {
		// Sized by the inherited attribute count of NQNames, because qs is the only child that is
		// decorated and can receive inherited equations.
		childInheritedAttributes[i_qs] = new common.Lazy[NQNames.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every child gets -1 here, one entry per child.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	  /**
	   * Each child field first holds whatever the caller passed, possibly an unevaluated thunk;
	   * the matching getter overwrites it with the forced value.
	   */
	  private Object child_scope;
	  private Object child_attribute;
	  private Object child_ident;
	  private Object child_colons;
	  private Object child_sg;
	  private Object child_occurs;
	  private Object child_on;
	  private Object child_qs;
	  private Object child_semi;
	/**
	 * Main constructor: every other constructor, duplicate, updateOriginInfo and the Factory end
	 * up here, and it stores the children without forcing them.
	 */
	public PscopeAttributeConvenience_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_scope, final Object c_attribute, final Object c_ident, final Object c_colons, final Object c_sg, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
		super(origin, isUniqueInvocation);
		this.child_scope = c_scope;
		this.child_attribute = c_attribute;
		this.child_ident = c_ident;
		this.child_colons = c_colons;
		this.child_sg = c_sg;
		this.child_occurs = c_occurs;
		this.child_on = c_on;
		this.child_qs = c_qs;
		this.child_semi = c_semi;
	}
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PscopeAttributeConvenience_c(final NOriginInfo origin, final Object c_scope, final Object c_attribute, final Object c_ident, final Object c_colons, final Object c_sg, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
		this(origin, false, c_scope, c_attribute, c_ident, c_colons, c_sg, c_occurs, c_on, c_qs, c_semi);
	}
	/**
	 * Leaves origin null while keeping the given uniqueness flag.
	 */
	public PscopeAttributeConvenience_c(final boolean isUniqueInvocation, final Object c_scope, final Object c_attribute, final Object c_ident, final Object c_colons, final Object c_sg, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
		this(null, isUniqueInvocation, c_scope, c_attribute, c_ident, c_colons, c_sg, c_occurs, c_on, c_qs, c_semi);
	}
	/**
	 * Leaves origin null and sets isUniqueInvocation to false, by delegating through the
	 * origin-taking overload.
	 */
	public PscopeAttributeConvenience_c(final Object c_scope, final Object c_attribute, final Object c_ident, final Object c_colons, final Object c_sg, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
		this(null, c_scope, c_attribute, c_ident, c_colons, c_sg, c_occurs, c_on, c_qs, c_semi);
	}
	public final TScope_t getChild__G_8() {
		// Forces the stored child. Writing the result back means later calls skip evaluation, and
		// a value of the wrong type fails at this cast.
		final TScope_t result = (TScope_t) common.Util.demand(child_scope);
		child_scope = result;
		return result;
	}
	public final TAttribute_kwd getChild__G_7() {
		final TAttribute_kwd result = (TAttribute_kwd) common.Util.demand(child_attribute);
		child_attribute = result;
		return result;
	}
	public final TIdLower_t getChild_ident() {
		final TIdLower_t result = (TIdLower_t) common.Util.demand(child_ident);
		child_ident = result;
		return result;
	}
	public final TColonColon_t getChild__G_5() {
		final TColonColon_t result = (TColonColon_t) common.Util.demand(child_colons);
		child_colons = result;
		return result;
	}
	public final TIdUpper_t getChild_sg() {
		final TIdUpper_t result = (TIdUpper_t) common.Util.demand(child_sg);
		child_sg = result;
		return result;
	}
	public final TOccurs_kwd getChild__G_3() {
		final TOccurs_kwd result = (TOccurs_kwd) common.Util.demand(child_occurs);
		child_occurs = result;
		return result;
	}
	public final TOn_kwd getChild__G_2() {
		final TOn_kwd result = (TOn_kwd) common.Util.demand(child_on);
		child_on = result;
		return result;
	}
	public final NQNames getChild_qs() {
		final NQNames result = (NQNames) common.Util.demand(child_qs);
		child_qs = result;
		return result;
	}
	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t) common.Util.demand(child_semi);
		child_semi = result;
		return result;
	}
	@Override
	public final PscopeAttributeConvenience_c updateAnnos(final Object[] annos) {
		// The production has no annotations, so a null array returns this unchanged and any
		// non-null array is expected to be empty. The copy goes through the constructor that sets
		// isUniqueInvocation to false.
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new PscopeAttributeConvenience_c(origin, child_scope, child_attribute, child_ident, child_colons, child_sg, child_occurs, child_on, child_qs, child_semi);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case i__G_8: return "_G_8";
		case i__G_7: return "_G_7";
		case i_ident: return "ident";
		case i__G_5: return "_G_5";
		case i_sg: return "sg";
		case i__G_3: return "_G_3";
		case i__G_2: return "_G_2";
		case i_qs: return "qs";
		case i__G_0: return "_G_0";
		}
		// Indices outside 0 to 8 give null, not an exception.
		return null;
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i__G_8: return false;
		case i__G_7: return false;
		case i_ident: return false;
		case i__G_5: return false;
		case i_sg: return false;
		case i__G_3: return false;
		case i__G_2: return false;
		// qs is the only child reported as decorable, which matches the single allocated row in
		// childInheritedAttributes.
		case i_qs: return true;
		case i__G_0: return false;
		}
		// Indices outside 0 to 8 are treated as not decorable.
		return false;
	}
	@Override
	public Object getChild(final int index) {
		// Unlike getChildLazy, each branch forces the child through its typed getter and caches
		// it.
		switch (index) {
		case i__G_8: return getChild__G_8();
		case i__G_7: return getChild__G_7();
		case i_ident: return getChild_ident();
		case i__G_5: return getChild__G_5();
		case i_sg: return getChild_sg();
		case i__G_3: return getChild__G_3();
		case i__G_2: return getChild__G_2();
		case i_qs: return getChild_qs();
		case i__G_0: return getChild__G_0();
		}
		return null;
	}
	@Override
	public Object getChildLazy(final int index) {
		// Returns the raw field without forcing it, so the caller may get a thunk or an already
		// evaluated value.
		switch (index) {
		case i__G_8: return child_scope;
		case i__G_7: return child_attribute;
		case i_ident: return child_ident;
		case i__G_5: return child_colons;
		case i_sg: return child_sg;
		case i__G_3: return child_occurs;
		case i__G_2: return child_on;
		case i_qs: return child_qs;
		case i__G_0: return child_semi;
		}
		return null;
	}
	public common.Lazy getChildDecSite(final int index) {
		// The switch has no cases, so every index yields null.
		switch (index) {
		}
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		// Must agree with the nine child constants, with Prodleton.getChildCount and with the
		// arity checked in reify.
		return 9;
	}
	/**
	 * Indexes straight into the shared array; an index at or above num_syn_attrs throws.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Builds a copy that keeps every terminal child as stored but replaces qs with the context's
	 * undecorated lazy for that child.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PscopeAttributeConvenience_c(origin, child_scope, child_attribute, child_ident, child_colons, child_sg, child_occurs, child_on, context.childUndecoratedLazy(i_qs), child_semi);
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	// Forwards to the scope attribute declaration followed by occurs-on declarations for each listed name.
	public common.Node evalForward(final common.DecoratedNode context) {
		// Every constructed node gets its origin from the context node via
		// makeNewConstructionOrigin(true). The first argument of the scope attribute is a thunk
		// that turns the identifier lexeme into a qualified name only when it is demanded. The
		// upper-case lexeme is wrapped in Pjust, and the identifier's location is passed as the
		// last argument.
		return new PappendAGDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PscopeAttribute(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return PqName.invoke(new common.OriginContext(context.getNode(), null), ((TIdLower_t) context.childAsIs(i_ident)).lexeme);
		} }), new Pjust(false, ((TIdUpper_t) context.childAsIs(i_sg)).lexeme), ((TIdLower_t) context.childAsIs(i_ident)).location), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			// The occurs part is also a thunk, so the qnames attribute of the decorated qs child
			// is not demanded until the appended second declaration is needed. It pairs a
			// qualified name for the same identifier with PbotlNone, meaning no type list, and the
			// qnames attribute is passed as a lazy value.
			return PmakeOccursDclsHelp.invoke(new common.OriginContext(context.getNode(), null), new PqNameWithTL(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return PqName.invoke(new common.OriginContext(context.getNode(), null), ((TIdLower_t) context.childAsIs(i_ident)).lexeme);
			} }), new PbotlNone(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), context.childDecoratedSynthesizedLazy(i_qs, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames));
		} })).duplicateForForwarding(context.getNode(), "Concrete.sv:57:14");
	}
	/**
	 * Returns the shared static table, so the same array is seen by every instance.
	 */
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * Looks the key up in the shared static flags; an out-of-range key throws instead of returning
	 * false.
	 */
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	/**
	 * Local equations live in the shared localAttributes array, indexed by the Init local count.
	 */
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	/**
	 * occurs_local is allocated but never filled in this class, so its entries are whatever has
	 * been stored into the shared array.
	 */
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		// Same fully qualified name that Prodleton.getName and Factory.toString return.
		return "silver:compiler:extension:scopegraphs:scopeAttributeConvenience_c";
	}
	@Override
	public NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// qs is forced and duplicated with no redex, while the terminal children are passed on as
		// stored, so the copy shares them with this node.
		return new PscopeAttributeConvenience_c(oi, isUnique, child_scope, child_attribute, child_ident, child_colons, child_sg, child_occurs, child_on, getChild_qs().duplicate(null, notes), child_semi);
	}
	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		// Keeps the uniqueness flag and every child field as is, whether forced or not, and
		// changes only the origin info.
		return new PscopeAttributeConvenience_c(oi, isUnique, child_scope, child_attribute, child_ident, child_colons, child_sg, child_occurs, child_on, child_qs, child_semi);
	}
	@Override
	public final common.TypeRep getType() {
		// A new type object is built on each call; the node's type is always AGDcl.
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * The body is empty, so no attribute equations are registered for this production here; its
	 * behaviour comes from the forward.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final common.RTTIManager.Prodleton<PscopeAttributeConvenience_c> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PscopeAttributeConvenience_c> {
		public Prodleton() {
		}

		@Override
		public PscopeAttributeConvenience_c reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// Fails when the requested result type cannot be unified with AGDcl.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:scopeAttributeConvenience_c AST.");
			}
			// Exactly nine child ASTs are required; any other count is rejected before any child
			// is reified.
			if (childASTs.length != 9) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:scopeAttributeConvenience_c expected 9 child(ren), but got " + childASTs.length + ".");
			}
			// The expected list is empty, so any annotation name at all fails the Arrays.equals
			// check.
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:scopeAttributeConvenience_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_scope;
			try {
				// Any failure while reifying a child is rethrown with the child's name, the total
				// of nine and the child's index, so the error points at the bad position. For
				// example, a bad third child reports "ident" with index 2.
				c_scope = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope_t"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAttributeConvenience_c", "_G_8", 9, 0, e);
			}
			final Object c_attribute;
			try {
				c_attribute = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAttributeConvenience_c", "_G_7", 9, 1, e);
			}
			final Object c_ident;
			try {
				c_ident = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:IdLower_t"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAttributeConvenience_c", "ident", 9, 2, e);
			}
			final Object c_colons;
			try {
				c_colons = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAttributeConvenience_c", "_G_5", 9, 3, e);
			}
			final Object c_sg;
			try {
				c_sg = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:IdUpper_t"), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAttributeConvenience_c", "sg", 9, 4, e);
			}
			final Object c_occurs;
			try {
				c_occurs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[5]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAttributeConvenience_c", "_G_3", 9, 5, e);
			}
			final Object c_on;
			try {
				c_on = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[6]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAttributeConvenience_c", "_G_2", 9, 6, e);
			}
			final Object c_qs;
			try {
				// qs is reified as a QNames nonterminal; the other children are reified as
				// terminal types.
				c_qs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[7]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAttributeConvenience_c", "qs", 9, 7, e);
			}
			final Object c_semi;
			try {
				c_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[8]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAttributeConvenience_c", "_G_0", 9, 8, e);
			}
			// The origin links to the source AST and the rules and is marked
			// SET_FROM_REIFICATION_OIT.
			return new PscopeAttributeConvenience_c(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_scope, c_attribute, c_ident, c_colons, c_sg, c_occurs, c_on, c_qs, c_semi);
		}
		@Override
		public PscopeAttributeConvenience_c constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_scope = children[counter];
			counter++;
			final Object c_attribute = children[counter];
			counter++;
			final Object c_ident = children[counter];
			counter++;
			final Object c_colons = children[counter];
			counter++;
			final Object c_sg = children[counter];
			counter++;
			final Object c_occurs = children[counter];
			counter++;
			final Object c_on = children[counter];
			counter++;
			final Object c_qs = children[counter];
			counter++;
			final Object c_semi = children[counter];
			counter++;
			counter = 0;
			// Uses the constructor without origin, so the node has a null origin and
			// isUniqueInvocation set to false.
			return new PscopeAttributeConvenience_c(c_scope, c_attribute, c_ident, c_colons, c_sg, c_occurs, c_on, c_qs, c_semi);
		}
		public String getName() {
			return "silver:compiler:extension:scopegraphs:scopeAttributeConvenience_c";
		}
		/**
		 * Ties this production to the shared AGDcl nonterminal descriptor.
		 */
		public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() { return NAGDcl.nonterminalton; }
                /**
                 * Signature string: the result AGDcl followed by the nine child types in index
                 * order.
                 */
                public String getTypeUnparse() { return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:scopegraphs:Scope_t silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:IdLower_t silver:compiler:definition:core:ColonColon_t silver:compiler:definition:core:IdUpper_t silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)"; }
		/**
		 * Must match the nine children that reify and constructDirect expect.
		 */
		public int getChildCount() { return 9; }
		/**
		 * Zero, consistent with the empty expected annotation list in reify.
		 */
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		/**
		 * Exposes the same static table the node instances use, so changes through either path are
		 * seen by both.
		 */
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public common.RTTIManager.Prodleton<PscopeAttributeConvenience_c> getProdleton() {
		return prodleton;
	}
	/**
	 * A single shared factory instance is used for construction by the runtime.
	 */
	public static final common.NodeFactory<NAGDcl> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NAGDcl> {
		@Override
		public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the supplied context, and the annotations argument is not
			// read. children must hold at least nine entries, in the order of the child constants.
			return new PscopeAttributeConvenience_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Builds the curried type: a nine-argument function type applied to each child type in
			// index order, and finally to the AGDcl result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(9, new String[] { }), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope_t")), new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:IdLower_t")), new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new common.BaseTypeRep("silver:compiler:definition:core:IdUpper_t")), new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:On_kwd")), new common.BaseTypeRep("silver:compiler:extension:convenience:QNames")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		@Override
		public final String toString() {
			// Names the production with the same fully qualified string used by getName.
			return "silver:compiler:extension:scopegraphs:scopeAttributeConvenience_c";
		}
	}
}
