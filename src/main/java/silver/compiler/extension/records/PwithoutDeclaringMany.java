/*
 * Represents the nonterminal modifier written `without declaring { fieldNames }` as a node with
 * five positional children: the two keywords, the braces and a FieldNames0 list. Children are
 * stored as possibly-unevaluated objects and forced and cached the first time a getter touches
 * them. Attribute definitions live in static tables shared by every instance and are filled by
 * initProductionAttributeDefinitions; a DecoratedNode context supplies the per-node values when a
 * Lazy is evaluated. The nested Prodleton rebuilds instances from an AST (checking types, child
 * count and annotations) or from raw arrays without checks, and Factory builds them from argument
 * arrays.
 */
package silver.compiler.extension.records;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.concrete_syntax.CAnonterminalModifiers;
import silver.compiler.definition.core.NNonterminalModifier;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;

public final class PwithoutDeclaringMany extends NNonterminalModifier {
	/**
	 * Positional indices of the children, matching the order of the constructor arguments and of
	 * getChild; i__G_4 is index 0 (the without keyword) and i__G_0 is index 4 (the right brace).
	 */
	public static final int i__G_4 = 0;
	public static final int i__G_3 = 1;
	public static final int i__G_2 = 2;
	public static final int i_fieldNames = 3;
	public static final int i__G_0 = 4;

	/**
	 * Only index 3, the fieldNames child, carries a nonterminal type name; the four terminal
	 * children have null entries.
	 */
	public static final String[] childTypes = {null,null,null,"silver:compiler:extension:records:FieldNames0",null};
 /**
  * Sized by the count of local attributes declared on this production, so occurs_local and the
  * local tables all have that length.
  */
 public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_records_withoutDeclaringMany; 
 public static final String[] occurs_local = new String[num_local_attrs];
 public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
 public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
 /**
  * One slot per child, but only child 3 gets an inherited-attribute array (sized by
  * NFieldNames0.num_inh_attrs); the terminal slots stay null.
  */
 public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
 static {
  childInheritedAttributes[3] = new Lazy[NFieldNames0.num_inh_attrs];
 }
 public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
 public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
 /**
  * Every child has -1, so none of the five children takes its inherited context from a type
  * variable.
  */
 public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1};
 public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field starts as whatever the caller passed (a thunk or a value) and is
	 * overwritten with the forced value by its getter.
	 */
	private Object child_withoutKwd;
	private Object child_declaringKwd;
	private Object child_lcurly;
	private Object child_fieldNames;
	private Object child_rcurly;
	/**
	 * The location argument is handed to the superclass; the origin argument is not stored by this
	 * constructor.
	 */
	public PwithoutDeclaringMany(final NOriginInfo origin, final Object _ch_withoutKwd, final Object _ch_declaringKwd, final Object _ch_lcurly, final Object _ch_fieldNames, final Object _ch_rcurly, final Object _ca_location) {
		super(false, _ca_location);
		this.child_withoutKwd = _ch_withoutKwd;
		this.child_declaringKwd = _ch_declaringKwd;
		this.child_lcurly = _ch_lcurly;
		this.child_fieldNames = _ch_fieldNames;
		this.child_rcurly = _ch_rcurly;
	}

	/**
	 * Convenience form that delegates with a null origin; reify, constructDirect and Factory all
	 * build nodes through it.
	 */
	public PwithoutDeclaringMany(final Object _ch_withoutKwd, final Object _ch_declaringKwd, final Object _ch_lcurly, final Object _ch_fieldNames, final Object _ch_rcurly, final Object _ca_location) {
		this(null, _ch_withoutKwd, _ch_declaringKwd, _ch_lcurly, _ch_fieldNames, _ch_rcurly, _ca_location);
	}

	public final TWithout_kwd getChild__G_4() {
		// Util.demand forces the stored object, and writing the result back means later calls
		// return the cached value without forcing again.
		final TWithout_kwd result = (TWithout_kwd) Util.demand(this.child_withoutKwd);
		this.child_withoutKwd = result;
		return result;
	}

	public final TDeclaring_kwd getChild__G_3() {
		final TDeclaring_kwd result = (TDeclaring_kwd) Util.demand(this.child_declaringKwd);
		this.child_declaringKwd = result;
		return result;
	}

	public final TLCurly_t getChild__G_2() {
		final TLCurly_t result = (TLCurly_t) Util.demand(this.child_lcurly);
		this.child_lcurly = result;
		return result;
	}

	public final NFieldNames0 getChild_fieldNames() {
		final NFieldNames0 result = (NFieldNames0) Util.demand(this.child_fieldNames);
		this.child_fieldNames = result;
		return result;
	}

	public final TRCurly_t getChild__G_0() {
		final TRCurly_t result = (TRCurly_t) Util.demand(this.child_rcurly);
		this.child_rcurly = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Index order here must agree with the i_ constants and childTypes; index 3 is the only
		// nonterminal child.
		switch (index) {
		case 0: return this.getChild__G_4();
		case 1: return this.getChild__G_3();
		case 2: return this.getChild__G_2();
		case 3: return this.getChild_fieldNames();
		case 4: return this.getChild__G_0();
		// Out-of-range indices yield null instead of an exception.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Returns the stored object without forcing it, so the caller may receive either an
		// unevaluated thunk or a value already cached by a getter.
		case 0: return this.child_withoutKwd;
		case 1: return this.child_declaringKwd;
		case 2: return this.child_lcurly;
		case 3: return this.child_fieldNames;
		case 4: return this.child_rcurly;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 5;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Looks up the shared static table; the same Lazy serves every instance and reads per-node
		// data from the context passed to eval.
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
	@Override
	public boolean hasForward() {
		// Attributes are defined directly rather than by forwarding, so evalForward must never be
		// reached.
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:records:withoutDeclaringMany erroneously claimed to forward");
	}
	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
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
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:records:withoutDeclaringMany";
	}

	@Override
	public final TypeRep getType() {
   try {
    // Each child is forced and its runtime type unified with the expected base type; a false
    // result or any SilverException is rethrown as a TraceException naming the child, e.g. a wrong
    // node at index 3 reports child 'fieldNames'.
    if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:records:Without_kwd"), common.Reflection.getType(this.getChild__G_4()))) {
    	throw new common.exceptions.SilverInternalError("Unification failed.");
    }
   } catch(common.exceptions.SilverException e) {
    	throw new common.exceptions.TraceException("While constructing type of child '_G_4' of production 'silver:compiler:extension:records:withoutDeclaringMany'", e);
   }
   try {
    if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:records:Declaring_kwd"), common.Reflection.getType(this.getChild__G_3()))) {
    	throw new common.exceptions.SilverInternalError("Unification failed.");
    }
   } catch(common.exceptions.SilverException e) {
    	throw new common.exceptions.TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:records:withoutDeclaringMany'", e);
   }
   try {
    if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), common.Reflection.getType(this.getChild__G_2()))) {
    	throw new common.exceptions.SilverInternalError("Unification failed.");
    }
   } catch(common.exceptions.SilverException e) {
    	throw new common.exceptions.TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:records:withoutDeclaringMany'", e);
   }
   try {
    if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:records:FieldNames0"), common.Reflection.getType(this.getChild_fieldNames()))) {
    	throw new common.exceptions.SilverInternalError("Unification failed.");
    }
   } catch(common.exceptions.SilverException e) {
    	throw new common.exceptions.TraceException("While constructing type of child 'fieldNames' of production 'silver:compiler:extension:records:withoutDeclaringMany'", e);
   }
   try {
    if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), common.Reflection.getType(this.getChild__G_0()))) {
    	throw new common.exceptions.SilverInternalError("Unification failed.");
    }
   } catch(common.exceptions.SilverException e) {
    	throw new common.exceptions.TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:records:withoutDeclaringMany'", e);
   }
		// Reached only when all five unifications succeed.
		return new BaseTypeRep("silver:compiler:definition:core:NonterminalModifier");
	}
/**
 * Installs this production's attribute equations into the static tables; these must be set before
 * any instance is decorated, or getSynthesized returns a null entry for that index.
 */
static void initProductionAttributeDefinitions() {
{ if (synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_nonterminalModifiers__ON__silver_compiler_definition_core_NonterminalModifier] == null) { ((Object[])synthesizedAttributes)[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_nonterminalModifiers__ON__silver_compiler_definition_core_NonterminalModifier] = new CAnonterminalModifiers(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_nonterminalModifiers__ON__silver_compiler_definition_core_NonterminalModifier); } ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_nonterminalModifiers__ON__silver_compiler_definition_core_NonterminalModifier]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
OriginContext originCtx;
originCtx = context.originCtx;
{
		// A collection attribute slot is created only if still null, then given its base value;
		// here the base is mempty of the list Plus monoid, an empty list that other contributions
		// append to.
		return Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
		
}}
}); }
{ if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_NonterminalModifier] == null) { ((Object[])synthesizedAttributes)[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_NonterminalModifier] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_NonterminalModifier); } ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_NonterminalModifier]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
// Same create-if-null then setBase pattern for errors; this production contributes no errors of
// its own.
OriginContext originCtx;
originCtx = context.originCtx;
{
		// The base value is the empty list.
		return ConsCell.nil;
		
}}
}); }
// Plain synthesized attribute, so it is assigned directly, replacing any earlier entry.
synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifier] = new Lazy() { public final Object eval(final DecoratedNode context) {
OriginContext originCtx;
originCtx = context.originCtx;
{
		// Wraps the fieldNames child's unparse in the keyword text and braces; if that child
		// unparses to "x", the result is "without declaring {x}".
		return new StringCatter(new StringCatter("without declaring {"), new StringCatter((StringCatter) context.childDecorated(i_fieldNames).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_records_FieldNames0), new StringCatter("}")));
		
}}
};
// The withoutDeclaring value passes the child's names attribute through unchanged.
synthesizedAttributes[Init.silver_compiler_extension_records_withoutDeclaring__ON__silver_compiler_definition_core_NonterminalModifier] = new Lazy() { public final Object eval(final DecoratedNode context) {
OriginContext originCtx;
originCtx = context.originCtx;
{
		// childDecorated(i_fieldNames) decorates child 3 using the inherited attributes registered
		// for it.
		return context.childDecorated(i_fieldNames).synthesized(Init.silver_compiler_extension_records_names__ON__silver_compiler_extension_records_FieldNames0);
		
}}
};

}

	/**
	 * Runtime type information for this production, used to rebuild nodes from an AST description
	 * or from raw argument arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PwithoutDeclaringMany> {
		public Prodleton() {}

		@Override
		public PwithoutDeclaringMany reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled; later code relies on both arrays
			// being the same length.
			assert(annotationNames.length == annotationASTs.length);
			int ia_location = 0;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:NonterminalModifier");
			// The requested result type must unify with NonterminalModifier; otherwise reify stops
			// before looking at any child.
			if (!TypeRep.unify(resultType, givenType)) {
			 throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:records:withoutDeclaringMany AST.");
			}
			// Exactly five child ASTs are required, one per grammar symbol.
			if (childASTs.length != 5) {
			  throw new SilverError("Production silver:compiler:extension:records:withoutDeclaringMany expected 5 child(ren), but got " + childASTs.length + ".");
			}
			// The annotation list must match this one-element array exactly, so an extra, missing
			// or different annotation is rejected.
			final String[] expectedAnnotationNames = {"silver:core:location"};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:records:withoutDeclaringMany expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// All reificiation of children must be done *before* any child node is constructed.

			final Object reified_child_withoutKwd;
			// Each child is reified against its expected type; a failure is wrapped with the
			// child's name, the total child count 5 and its index.
			try {
				reified_child_withoutKwd = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:records:Without_kwd"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:records:withoutDeclaringMany", "_G_4", 5, 0, e);
			}
			final Object reified_child_declaringKwd;
			try {
				reified_child_declaringKwd = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:records:Declaring_kwd"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:records:withoutDeclaringMany", "_G_3", 5, 1, e);
			}
			final Object reified_child_lcurly;
			try {
				reified_child_lcurly = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:records:withoutDeclaringMany", "_G_2", 5, 2, e);
			}
			final Object reified_child_fieldNames;
			try {
				reified_child_fieldNames = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:records:FieldNames0"), childASTs[3]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:records:withoutDeclaringMany", "fieldNames", 5, 3, e);
			}
			final Object reified_child_rcurly;
			try {
				reified_child_rcurly = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[4]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:records:withoutDeclaringMany", "_G_0", 5, 4, e);
			}

			final Object reified_anno_location;
			try {
				// Index 0 is the location annotation, since the name check above allowed only that
				// single name.
				reified_anno_location = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:records:withoutDeclaringMany", "silver:core:location", e);
			}

			// Every child and the annotation are reified before this single constructor call, as
			// the comment above requires.
			return new PwithoutDeclaringMany(reified_child_withoutKwd, reified_child_declaringKwd, reified_child_lcurly, reified_child_fieldNames, reified_child_rcurly, reified_anno_location);
		}
	    /**
	     * Performs no type or count checks: children must be in positional order 0 to 4 and
	     * annos[0] must be the location.
	     */
	    public PwithoutDeclaringMany constructDirect(Object[] children, Object[] annos) {
   		 
			int counter = 0;
			final Object reified_child_withoutKwd = children[counter];
			counter++;
			final Object reified_child_declaringKwd = children[counter];
			counter++;
			final Object reified_child_lcurly = children[counter];
			counter++;
			final Object reified_child_fieldNames = children[counter];
			counter++;
			final Object reified_child_rcurly = children[counter];
			counter++;

			// The counter is reset because annotations are indexed separately from children.
			counter = 0;

			final Object reified_anno_location = annos[counter];
			counter++;

			return new PwithoutDeclaringMany(reified_child_withoutKwd, reified_child_declaringKwd, reified_child_lcurly, reified_child_fieldNames, reified_child_rcurly, reified_anno_location);
	    }
		@Override
		public String getName() {
			return "silver:compiler:extension:records:withoutDeclaringMany";
		}
		@Override
		public RTTIManager.Nonterminalton<NNonterminalModifier> getNonterminalton() {
			return NNonterminalModifier.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Human-readable signature listing the five symbols in child order.
			return "this::NonterminalModifier ::= 'without' 'declaring' '{' fieldNames::FieldNames0 '}' ";
		}
		@Override
		public int getChildCount() {
			// Must agree with getNumberOfChildren and the length checked in reify.
			return 5;
		}
		@Override
		public int getAnnoCount() {
			return 1;
		}
		@Override
		public String[] getOccursInh() {
			// occurs_inh is a member inherited from the superclass, not a table declared in this
			// class.
			return PwithoutDeclaringMany.occurs_inh;
		}
  @Override
  public String[] getChildTypes() {
      return PwithoutDeclaringMany.childTypes;
  }
  @Override
  public Lazy[][] getChildInheritedAttributes() {
      return PwithoutDeclaringMany.childInheritedAttributes;
  }
	}

	@Override
	public RTTIManager.Prodleton<PwithoutDeclaringMany> getProdleton() {
		return prodleton;
	}
	/**
	 * Single shared instance, returned by every node's getProdleton.
	 */
	public static final RTTIManager.Prodleton<PwithoutDeclaringMany> prodleton = new Prodleton();
	public static final NodeFactory<NNonterminalModifier> factory = new Factory();
	public static final class Factory extends NodeFactory<NNonterminalModifier> {
		public Factory() {}
		@Override
		public final NNonterminalModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Arguments map by position, children 0 to 4 then annotations[0] as location;
			// originCtx is not used by this method.
			return new PwithoutDeclaringMany(children[0], children[1], children[2], children[3], children[4], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Builds the curried function type from the inside out: a five-argument function with
			// a location annotation, applied in turn to the five child types, the Location
			// annotation type, and finally the NonterminalModifier result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] { "location" }), new BaseTypeRep("silver:compiler:extension:records:Without_kwd")), new BaseTypeRep("silver:compiler:extension:records:Declaring_kwd")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:extension:records:FieldNames0")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:NonterminalModifier"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:records:withoutDeclaringMany";
		}
	}
}
