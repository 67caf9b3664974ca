/*
 * Defines the grammar production for a biequality attribute declaration that names a partial
 * synthesized attribute, a synthesized attribute and an inherited attribute, and lists the
 * nonterminals they occur on. The production gives no meaning of its own except an unparse string.
 * Instead, evalForward rewrites it into a single-nonterminal biequality declaration followed by
 * two groups of occurs declarations, one for each synthesized name. Children are stored lazily and
 * forced and cached by the typed getters. The static tables are shared by every instance, and
 * initProductionAttributeDefinitions must fill synthesizedAttributes before any node asks for
 * unparse. Prodleton and Factory are the reflective and the direct ways to build a node.
 */
package silver.compiler.extension.autoattr.convenience;

import common.Lazy;
import common.Node;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.compiler.extension.autoattr.PbiequalityAttributeDcl;
import silver.compiler.extension.convenience.PmakeOccursDclsHelp;
import silver.compiler.extension.convenience.PqNameWithTL;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Eleven children in source order: keyword, keyword, Name, comma, Name, keyword, QName, keyword,
 * keyword, QNames, semicolon. Only the Name, QName and QNames children at 2, 4, 6 and 9 are
 * decorable nonterminals.
 */
public final class PbiequalityAttributeDclMultiple extends NAGDcl {

	// Children
	public static final int i__G_10 = 0;
	/**
	 * These index constants must match the positions used by getChild, getChildLazy,
	 * getNameOfChild, reify and the forward. Renumbering one without the others would pair
	 * children with the wrong types.
	 */
	public static final int i__G_9 = 1;
	public static final int i_synPartial = 2;
	public static final int i__G_7 = 3;
	public static final int i_syn = 4;
	public static final int i__G_5 = 5;
	public static final int i_inh = 6;
	public static final int i__G_3 = 7;
	public static final int i__G_2 = 8;
	public static final int i_qs = 9;
	public static final int i__G_0 = 10;
	/**
	 * Parallel to the index constants, so childNames[i_syn] is "syn".
	 */
	public static final String[] childNames = new String[]{"_G_10", "_G_9", "synPartial", "_G_7", "syn", "_G_5", "inh", "_G_3", "_G_2", "qs", "_G_0"};
	/**
	 * Holds null for each terminal child and the nonterminal type name for each of the four
	 * decorable children.
	 */
	public static final String[] childTypes = new String[]{null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:QName", null, null, "silver:compiler:extension:convenience:QNames", null};

	// Locals
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_convenience_biequalityAttributeDclMultiple;
	/**
	 * Sized by a count taken from Init, so this array and the other local tables below all have
	 * the same length and share index keys.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	// Set up types for synthesized attributes
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAGDcl.num_syn_attrs];

	// Set up types for inherited attributes of children
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[11][];

	static {
		// Each decorable child gets an inherited-attribute table sized for its nonterminal.
		// Terminal slots stay null, and getChildInheritedAttributes returns that null for them.
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
	}


	static {
		childInheritedAttributes[4] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
	}


	static {
		childInheritedAttributes[6] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
	}


	static {
		// The QNames child at index 9 is decorated by this production itself, because the forward
		// reads its qnames attribute directly.
		childInheritedAttributes[9] = new common.Lazy[silver.compiler.extension.convenience.NQNames.num_inh_attrs];
	}


	// Set up types for locals
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * localAttributes, localDecSites and localInheritedAttributes are indexed by the same local
	 * key as occurs_local, so an entry at key k in each describes the same local.
	 */
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	// Set up types for forward inherited attributes
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAGDcl.num_inh_attrs];
	/**
	 * Read through getLocalIsForward, with the same key space as the other local tables.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	// Set up type contexts
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
	/**
	 * childInhContextTypeVars has exactly one entry per child, all -1. The local array is sized to
	 * the local count.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Reflection information
	public static final common.RTTIManager.Prodleton<PbiequalityAttributeDclMultiple> prodleton = new Prodleton();

	/**
	 * Reflective descriptor of the production, used to rebuild a node from an AST and to report
	 * its name, arity, child names and types.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PbiequalityAttributeDclMultiple> {
		/**
		 * Validates the AST shape and then reifies each child against its expected type in order.
		 * Any failure stops at the first bad child.
		 */
		public PbiequalityAttributeDclMultiple reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// Unification fails when the caller asked for something other than AGDcl, and reify
			// then throws before any child is touched.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple AST.");
			}
			// The arity check runs before indexing childASTs, so a short array fails with a clear
			// message rather than an index exception.
			if(childASTs.length != 11) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple expected 11 child(ren), but got " + childASTs.length + ".");
			}
			// The production declares no annotations, so any non-empty annotationNames is
			// rejected.
			String[] expectedAnnotationNames = new String[]{};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified in its own try block. A failure is rethrown with the
			// production name, the child name, the total of 11 and the child index, so a nested
			// error shows which position broke; for the QNames child the trace reads "qs", 11, 9.
			Object _c_biequality = null;
			try {
				_c_biequality = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:Biequality_kwd"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple", "_G_10", 11, 0, e);
			}
			Object _c_attribute = null;
			try {
				_c_attribute = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple", "_G_9", 11, 1, e);
			}
			Object _c_synPartial = null;
			try {
				_c_synPartial = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple", "synPartial", 11, 2, e);
			}
			Object _c_comma = null;
			try {
				_c_comma = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple", "_G_7", 11, 3, e);
			}
			Object _c_syn = null;
			try {
				_c_syn = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[4]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple", "syn", 11, 4, e);
			}
			Object _c_with = null;
			try {
				_c_with = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[5]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple", "_G_5", 11, 5, e);
			}
			Object _c_inh = null;
			try {
				_c_inh = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[6]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple", "inh", 11, 6, e);
			}
			Object _c_occurs = null;
			try {
				_c_occurs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[7]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple", "_G_3", 11, 7, e);
			}
			Object _c_on = null;
			try {
				_c_on = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[8]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple", "_G_2", 11, 8, e);
			}
			Object _c_qs = null;
			try {
				_c_qs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[9]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple", "qs", 11, 9, e);
			}
			Object _c_semi = null;
			try {
				_c_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[10]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple", "_G_0", 11, 10, e);
			}
			// The origin records the AST this node came from and marks it as set from reification.
			return new PbiequalityAttributeDclMultiple(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), _c_biequality, _c_attribute, _c_synPartial, _c_comma, _c_syn, _c_with, _c_inh, _c_occurs, _c_on, _c_qs, _c_semi);
		}

		/**
		 * Takes children positionally, in the same order as childNames. The annos argument is not
		 * read, which fits a production with no annotations.
		 */
		@Override
		public PbiequalityAttributeDclMultiple constructDirect(Object[] children, Object[] annos) {
			int counter;
			Object c_biequality;
			Object c_attribute;
			Object c_synPartial;
			Object c_comma;
			Object c_syn;
			Object c_with;
			Object c_inh;
			Object c_occurs;
			Object c_on;
			Object c_qs;
			Object c_semi;
			counter = 0;
			c_biequality = children[counter++];
			c_attribute = children[counter++];
			c_synPartial = children[counter++];
			c_comma = children[counter++];
			c_syn = children[counter++];
			c_with = children[counter++];
			c_inh = children[counter++];
			c_occurs = children[counter++];
			c_on = children[counter++];
			c_qs = children[counter++];
			c_semi = children[counter++];
			counter = 0;
			return new PbiequalityAttributeDclMultiple(c_biequality, c_attribute, c_synPartial, c_comma, c_syn, c_with, c_inh, c_occurs, c_on, c_qs, c_semi);
		}

		public String getName() {
			return "silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple";
		}

		public int getChildCount() {
			return 11;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}
		public int getAnnoCount() {
			return 0;
		}

		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

		/**
		 * Links the production to the AGDcl nonterminal descriptor it builds.
		 */
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Biequality_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Name silver:compiler:definition:core:With_kwd silver:compiler:definition:core:QName silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)";
		}

		/**
		 * Reports the nonterminal's inherited attribute names. No field of that name is declared
		 * in this class.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PbiequalityAttributeDclMultiple> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory that lets other code build this production without calling a constructor
	 * directly.
	 */
	public static final common.NodeFactory<NAGDcl> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NAGDcl> {
		public final NAGDcl invoke(common.OriginContext originCtx, Object[] children, Object[] annotations) {
			// Each factory call gets a fresh construction origin from the caller's context and is
			// never marked as a unique invocation.
			return new PbiequalityAttributeDclMultiple(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10]);
		}

		public final common.AppTypeRep getType() {
			// Builds the curried type of the production: a function of 11 arguments is applied to
			// each child type in order, from Biequality_kwd to Semi_t, and then to the AGDcl
			// result. Reordering the nesting would change which argument each type describes.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(11, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:autoattr:Biequality_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:With_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:On_kwd")), new common.BaseTypeRep("silver:compiler:extension:convenience:QNames")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		public final String toString() {
			return "silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple";
		}
	}

	// Children
	private Object child_biequality;
	/**
	 * Each field holds either a still-lazy value or, once a typed getter has run, the forced
	 * child.
	 */
	private Object child_attribute;
	private Object child_synPartial;
	private Object child_comma;
	private Object child_syn;
	private Object child_with;
	private Object child_inh;
	private Object child_occurs;
	private Object child_on;
	private Object child_qs;
	private Object child_semi;

	/**
	 * Primary constructor; the other constructors below delegate here. It stores children
	 * unevaluated, so building a node forces none of them.
	 */
	public PbiequalityAttributeDclMultiple(NOriginInfo origin, boolean isUniqueInvocation, Object c_biequality, Object c_attribute, Object c_synPartial, Object c_comma, Object c_syn, Object c_with, Object c_inh, Object c_occurs, Object c_on, Object c_qs, Object c_semi) {
		super(origin, isUniqueInvocation);
		child_biequality = c_biequality;
		child_attribute = c_attribute;
		child_synPartial = c_synPartial;
		child_comma = c_comma;
		child_syn = c_syn;
		child_with = c_with;
		child_inh = c_inh;
		child_occurs = c_occurs;
		child_on = c_on;
		child_qs = c_qs;
		child_semi = c_semi;
	}

	/**
	 * Same as the primary constructor with isUniqueInvocation false.
	 */
	public PbiequalityAttributeDclMultiple(NOriginInfo origin, Object c_biequality, Object c_attribute, Object c_synPartial, Object c_comma, Object c_syn, Object c_with, Object c_inh, Object c_occurs, Object c_on, Object c_qs, Object c_semi) {
		this(origin, false, c_biequality, c_attribute, c_synPartial, c_comma, c_syn, c_with, c_inh, c_occurs, c_on, c_qs, c_semi);
	}
	/**
	 * Leaves the origin null.
	 */
	public PbiequalityAttributeDclMultiple(final boolean isUniqueInvocation, Object c_biequality, Object c_attribute, Object c_synPartial, Object c_comma, Object c_syn, Object c_with, Object c_inh, Object c_occurs, Object c_on, Object c_qs, Object c_semi) {
		this(null, isUniqueInvocation, c_biequality, c_attribute, c_synPartial, c_comma, c_syn, c_with, c_inh, c_occurs, c_on, c_qs, c_semi);
	}
	/**
	 * Leaves the origin null and isUniqueInvocation false.
	 */
	public PbiequalityAttributeDclMultiple(Object c_biequality, Object c_attribute, Object c_synPartial, Object c_comma, Object c_syn, Object c_with, Object c_inh, Object c_occurs, Object c_on, Object c_qs, Object c_semi) {
		this(null, c_biequality, c_attribute, c_synPartial, c_comma, c_syn, c_with, c_inh, c_occurs, c_on, c_qs, c_semi);
	}
	@SuppressWarnings("unchecked")
	public final silver.compiler.extension.autoattr.TBiequality_kwd getChild__G_10() {
		// demand forces the child if it is still lazy. Writing the result back to the field means
		// later calls skip evaluation and return the same object. The same pattern repeats in each
		// getter below.
		silver.compiler.extension.autoattr.TBiequality_kwd result = (silver.compiler.extension.autoattr.TBiequality_kwd)common.Util.demand(child_biequality);
		child_biequality = result;
		return result;
	}
	@SuppressWarnings("unchecked")
	public final silver.compiler.definition.core.TAttribute_kwd getChild__G_9() {
		silver.compiler.definition.core.TAttribute_kwd result = (silver.compiler.definition.core.TAttribute_kwd)common.Util.demand(child_attribute);
		child_attribute = result;
		return result;
	}
	@SuppressWarnings("unchecked")
	public final silver.compiler.definition.core.NName getChild_synPartial() {
		silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName)common.Util.demand(child_synPartial);
		child_synPartial = result;
		return result;
	}
	@SuppressWarnings("unchecked")
	public final silver.compiler.definition.core.TComma_t getChild__G_7() {
		silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t)common.Util.demand(child_comma);
		child_comma = result;
		return result;
	}
	@SuppressWarnings("unchecked")
	public final silver.compiler.definition.core.NName getChild_syn() {
		silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName)common.Util.demand(child_syn);
		child_syn = result;
		return result;
	}
	@SuppressWarnings("unchecked")
	public final silver.compiler.definition.core.TWith_kwd getChild__G_5() {
		silver.compiler.definition.core.TWith_kwd result = (silver.compiler.definition.core.TWith_kwd)common.Util.demand(child_with);
		child_with = result;
		return result;
	}
	@SuppressWarnings("unchecked")
	public final silver.compiler.definition.core.NQName getChild_inh() {
		silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName)common.Util.demand(child_inh);
		child_inh = result;
		return result;
	}
	@SuppressWarnings("unchecked")
	public final silver.compiler.definition.core.TOccurs_kwd getChild__G_3() {
		silver.compiler.definition.core.TOccurs_kwd result = (silver.compiler.definition.core.TOccurs_kwd)common.Util.demand(child_occurs);
		child_occurs = result;
		return result;
	}
	@SuppressWarnings("unchecked")
	public final silver.compiler.definition.core.TOn_kwd getChild__G_2() {
		silver.compiler.definition.core.TOn_kwd result = (silver.compiler.definition.core.TOn_kwd)common.Util.demand(child_on);
		child_on = result;
		return result;
	}
	@SuppressWarnings("unchecked")
	public final silver.compiler.extension.convenience.NQNames getChild_qs() {
		silver.compiler.extension.convenience.NQNames result = (silver.compiler.extension.convenience.NQNames)common.Util.demand(child_qs);
		child_qs = result;
		return result;
	}
	@SuppressWarnings("unchecked")
	public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
		silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t)common.Util.demand(child_semi);
		child_semi = result;
		return result;
	}
	public final PbiequalityAttributeDclMultiple updateAnnos(Object[] newAnnos) {
		// Only a node not flagged unique may be copied for new annotations.
		assert(!isUnique);
		if(newAnnos == null) {
			return this;
		} else {
			// With no annotations declared, a non-null array must be empty. The result is a fresh
			// node with the same origin and children.
			assert(newAnnos.length == 0);
			return new PbiequalityAttributeDclMultiple(origin, child_biequality, child_attribute, child_synPartial, child_comma, child_syn, child_with, child_inh, child_occurs, child_on, child_qs, child_semi);
		}
	}
	public String getNameOfChild(int index) {
		switch(index) {
			case 0: return "_G_10";
			case 1: return "_G_9";
			case 2: return "synPartial";
			case 3: return "_G_7";
			case 4: return "syn";
			case 5: return "_G_5";
			case 6: return "inh";
			case 7: return "_G_3";
			case 8: return "_G_2";
			case 9: return "qs";
			case 10: return "_G_0";
			default: return null;
		}
	}
	/**
	 * Reports true only for the Name, QName and QNames children (2, 4, 6, 9). Any out-of-range
	 * index gives false rather than an exception.
	 */
	public boolean isChildDecorable(int index) {
		switch(index) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
			case 3: return false;
			case 4: return true;
			case 5: return false;
			case 6: return true;
			case 7: return false;
			case 8: return false;
			case 9: return true;
			case 10: return false;
			default: return false;
		}
	}
	/**
	 * Forces the child through its typed getter, which also caches it. Out-of-range indices give
	 * null.
	 */
	public Object getChild(int index) {
		switch(index) {
			case 0: return getChild__G_10();
			case 1: return getChild__G_9();
			case 2: return getChild_synPartial();
			case 3: return getChild__G_7();
			case 4: return getChild_syn();
			case 5: return getChild__G_5();
			case 6: return getChild_inh();
			case 7: return getChild__G_3();
			case 8: return getChild__G_2();
			case 9: return getChild_qs();
			case 10: return getChild__G_0();
			default: return null;
		}
	}
	/**
	 * Returns the stored field without forcing it, so the result may still be lazy unless a getter
	 * has already replaced it.
	 */
	public Object getChildLazy(int index) {
		switch(index) {
			case 0: return child_biequality;
			case 1: return child_attribute;
			case 2: return child_synPartial;
			case 3: return child_comma;
			case 4: return child_syn;
			case 5: return child_with;
			case 6: return child_inh;
			case 7: return child_occurs;
			case 8: return child_on;
			case 9: return child_qs;
			case 10: return child_semi;
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 11;
	}
	// Decorated children are taken from the forwarded biequalityAttributeDcl
	public common.Lazy getChildDecSite(int index) {
		// Only indices 2, 4 and 6 map to the child at the same position inside the forward's first
		// child, the single biequality declaration, where the synPartial, syn and inh wrappers sit
		// at those same indices. The QNames child at 9 has no entry, so it is decorated in place.
		switch(index) {
			case 2:
				return new Lazy() {
					@Override
					public final Object eval(common.DecoratedNode context) {
						return context.forward().childDecorated(0).childDecorated(2);
					}
				};
			case 4:
				return new Lazy() {
					@Override
					public final Object eval(common.DecoratedNode context) {
						return context.forward().childDecorated(0).childDecorated(4);
					}
				};
			case 6:
				return new Lazy() {
					@Override
					public final Object eval(common.DecoratedNode context) {
						return context.forward().childDecorated(0).childDecorated(6);
					}
				};
			default: return null;
		}
	}
	public common.Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	public Node evalUndecorate(common.DecoratedNode context) {
		// Terminal children are kept as stored. The four decorable children are replaced by
		// undecorated lazies from the decorated context, so the copy carries no decoration.
		return new PbiequalityAttributeDclMultiple(origin, child_biequality, child_attribute, context.childUndecoratedLazy(2), child_comma, context.childUndecoratedLazy(4), child_with, context.childUndecoratedLazy(6), child_occurs, child_on, context.childUndecoratedLazy(9), child_semi);
	}
	/**
	 * Always true, so the forward returned by evalForward stands in for every attribute this
	 * production does not define itself.
	 */
	public boolean hasForward() {
		return true;
	}
	public Node evalForward(final common.DecoratedNode context) {
		// The result has the shape append(biequalityDcl(synPartial, syn, inh), append(occurs for
		// synPartial on qs, occurs for syn on qs)). Keywords 0 and 1 pass through as-is. The three
		// Name and QName children are wrapped as decoration sites so the forward uses this node's
		// decorated children. The comma, "with" and semicolon tokens are built fresh, not taken
		// from children 3, 5 and 10.
		return new PappendAGDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PbiequalityAttributeDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), context.childAsIsLazy(1), new common.Thunk(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
			}
		}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				// The location is the parsed location of the ambient origin when one exists;
				// otherwise fromMaybe falls back to bogusLoc. "with" and ";" below use the same
				// rule.
				return new silver.compiler.definition.core.TComma_t(new StringCatter(","), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
					}
				}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(4));
			}
		}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new silver.compiler.definition.core.TWith_kwd(new StringCatter("with"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
					}
				}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new silver.compiler.definition.core.NQName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(6));
			}
		}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new silver.compiler.definition.core.TSemi_t(new StringCatter(";"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
					}
				}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		})), new PappendAGDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				// makeOccursDclsHelp gets the synPartial name as a QName with no type arguments,
				// plus the qnames list synthesized on child 9, so synPartial is declared on every
				// listed nonterminal.
				return PmakeOccursDclsHelp.invoke(new common.OriginContext(context.getNode(), null), new PqNameWithTL(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(2), new common.OriginContext(context.getNode(), null))), new PbotlNone(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), context.childDecoratedSynthesizedLazy(9, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames));
			}
		}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Same as the previous block for the syn name. It reads the same qnames attribute
				// of child 9, so both attributes occur on the same nonterminals.
				return PmakeOccursDclsHelp.invoke(new common.OriginContext(context.getNode(), null), new PqNameWithTL(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(4), new common.OriginContext(context.getNode(), null))), new PbotlNone(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), context.childDecoratedSynthesizedLazy(9, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames));
			}
		}))).duplicateForForwarding(context.getNode(), "Convenience.sv:127:4");
	}
	/**
	 * The local accessors below all index the static tables keyed by local number; a key at or
	 * above num_local_attrs throws.
	 */
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}
	public common.Lazy getLocal(int key) {
		return localAttributes[key];
	}
	public common.Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple";
	}
	public NAGDcl duplicate(Node redex, common.ConsCell substitutions) {
		// Terminal children are shared by reference. The four nonterminal children are forced and
		// duplicated with the same substitutions. A non-null redex gives an origin that records
		// both this node and the redex; otherwise the origin records only this node. The
		// uniqueness flag is kept.
		return new PbiequalityAttributeDclMultiple((redex != null) ? new PoriginAndRedexOriginInfo(this, redex, substitutions, true, substitutions, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, substitutions, OriginsUtil.SET_AT_NEW_OIT), this.isUnique, this.child_biequality, this.child_attribute, this.getChild_synPartial().duplicate(null, substitutions), this.child_comma, this.getChild_syn().duplicate(null, substitutions), this.child_with, this.getChild_inh().duplicate(null, substitutions), this.child_occurs, this.child_on, this.getChild_qs().duplicate(null, substitutions), this.child_semi);
	}

	public NAGDcl updateOriginInfo(NOriginInfo oi) {
		// Copies the node with a new origin and keeps the children as stored, without forcing any
		// of them.
		return new PbiequalityAttributeDclMultiple(oi, this.isUnique, this.child_biequality, this.child_attribute, this.child_synPartial, this.child_comma, this.child_syn, this.child_with, this.child_inh, this.child_occurs, this.child_on, this.child_qs, this.child_semi);
	}

	/**
	 * Always reports AGDcl, matching the result type that reify checks against.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}
	/**
	 * Must run before any node asks for unparse, since synthesizedAttributes starts empty and
	 * getSynthesized just reads the slot.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// Builds the text by right-nested appends, each tail held in a thunk. synPartial
				// and syn contribute their name attribute, while inh and qs contribute their
				// unparse. With names p and s, inh unparsing as i and qs unparsing as T, the
				// result is "biequality attribute p, s with i occurs on T;".
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new StringCatter("biequality attribute "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new StringCatter(", "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new common.Thunk(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new StringCatter(" with "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(6, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new common.Thunk(new common.Thunk.Evaluable<Object>() {
															public final Object eval() {
																return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new StringCatter(" occurs on "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(9, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames), new StringCatter(";")}, null);
																	}
																})}, null);
															}
														})}, null);
													}
												})}, null);
											}
										})}, null);
									}
								})}, null);
							}
						})}, null);
					}
				})}, null);
			}

			public final NLocation getSourceLocation() {
				// Gives the source location attached to this unparse equation.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), Integer.valueOf(125), Integer.valueOf(2), Integer.valueOf(125), Integer.valueOf(144), Integer.valueOf(5622), Integer.valueOf(5764));
			}
		};
	}
}
