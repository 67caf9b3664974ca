/*
 * Models the multiply operator as a NameOrBOperator node with one child, a Multiply_t token, which
 * is stored lazily and forced on first access. Static tables shared by all instances are filled in
 * by initProductionAttributeDefinitions. They give unparse as "*", operation as a new
 * PmulOperation, and a base for the errors collection. That base is empty when the inherited
 * operatorForType resolves to PintType, possibly after following forwards, and otherwise holds one
 * error. Instances come from the constructors, from Factory.invoke, from duplicate and
 * updateOriginInfo (which reuse child0), and from Prodleton.reify, which validates the AST shape
 * first.
 */
package silver.compiler.modification.collection;

public final class PmulOperator extends silver.compiler.modification.collection.NNameOrBOperator {

	/**
	 * Index of the only child, used to pick its entry in childASTs during reification and aligned
	 * with childNames and childTypes.
	 */
	public static final int i__G_0 = 0;
	
	public static final String[] childNames = new String[] {
		"_G_0",
	};
	
	public static final String[] childTypes = new String[] {
		null,
	};
	
	/**
	 * Sizes every per-local array below, so any index passed to the local accessors must stay
	 * under this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_mulOperator;
	
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared across all instances and sized by the nonterminal's synthesized count; slots stay
	 * null until initProductionAttributeDefinitions fills them.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.modification.collection.NNameOrBOperator.num_syn_attrs];
	/**
	 * One row for the single child, and the row itself is left null here.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.modification.collection.NNameOrBOperator.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {
		-1,
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	
	/**
	 * Starts as whatever the constructor received, possibly an undemanded value; getChild__G_0
	 * overwrites it with the forced result.
	 */
	private Object child0;
	
	/**
	 * Every other constructor funnels here, defaulting the origin to null and uniqueness to false
	 * when they are not given.
	 */
	public PmulOperator(final silver.core.NOriginInfo __origin, final boolean __isUniqueInvocation, final Object c_child0) {
		super(__origin, __isUniqueInvocation);
		child0 = c_child0;
	}
	
	public PmulOperator(final silver.core.NOriginInfo __origin, final Object c_child0) {
		this(__origin, false, c_child0);
	}
	
	public PmulOperator(final boolean __isUniqueInvocation, final Object c_child0) {
		this(null, __isUniqueInvocation, c_child0);
	}
	
	public PmulOperator(final Object c_child0) {
		this(null, c_child0);
	}
	
	@SuppressWarnings("unchecked")
	public final silver.compiler.definition.core.TMultiply_t getChild__G_0() {
		// Writes the demanded value back into child0 before casting, so later calls reuse it; a
		// non-Multiply_t value makes the cast throw ClassCastException.
		return (silver.compiler.definition.core.TMultiply_t) (child0 = common.Util.demand(child0));
	}
	
	@Override
	public boolean isChildDecorable(int i) {
		// Both branches return false, so the token child is never treated as decorable.
		switch(i) {
		case 0:
			return false;
		default:
			return false;
		}
	}
	
	@Override
	public Object getChild(int i) {
		// Index 0 forces the child, and any other index yields null instead of throwing.
		switch(i) {
		case 0:
			return getChild__G_0();
		default:
			return null;
		}
	}
	
	@Override
	public Object getChildLazy(int i) {
		// Unlike getChild, this returns child0 as stored, which may still be unforced.
		switch(i) {
		case 0:
			return child0;
		default:
			return null;
		}
	}
	
	public common.Lazy getChildDecSite(int i) {
		// No child has a decoration site, so every index returns null.
		switch(i) {
		default:
			return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	public common.Lazy getSynthesized(int i) {
		// Reads the shared static table directly; an index outside num_syn_attrs throws
		// ArrayIndexOutOfBoundsException.
		return PmulOperator.synthesizedAttributes[i];
	}
	
	public common.Lazy[] getLocalInheritedAttributes(int i) {
		return PmulOperator.localInheritedAttributes[i];
	}
	
	public common.Lazy[] getChildInheritedAttributes(int i) {
		return PmulOperator.childInheritedAttributes[i];
	}
	
	public common.Node evalUndecorate(common.DecoratedNode context) {
		// The node holds no decorated children, so undecorating returns this same instance.
		return this;
	}
	
	@Override
	public boolean hasForward() {
		return false;
	}
	
	public common.Node evalForward(final common.DecoratedNode context) {
		// Consistent with hasForward returning false, so callers that check it first never reach
		// this throw.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:collection:mulOperator erroneously claimed to forward");
	}
	
	public common.Lazy[] getForwardInheritedAttributes() {
		return PmulOperator.forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(int i) {
		return PmulOperator.localIsForward[i];
	}
	
	public boolean isLocalDecorable(int i) {
		return PmulOperator.localDecorable[i];
	}
	
	public common.Lazy getLocal(int i) {
		return PmulOperator.localAttributes[i];
	}
	
	public common.Lazy getLocalDecSite(int i) {
		return PmulOperator.localDecSites[i];
	}
	
	public final int getNumberOfLocalAttrs() {
		return PmulOperator.num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(int i) {
		return PmulOperator.occurs_local[i];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:modification:collection:mulOperator";
	}
	
	@Override
	public silver.compiler.modification.collection.NNameOrBOperator duplicate(common.Node redex, common.ConsCell notes) {
		silver.core.NOriginInfo oi;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo((common.Node)this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo((common.Node)this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PmulOperator(oi, isUnique, child0);
	}
	
	@Override
	public silver.compiler.modification.collection.NNameOrBOperator updateOriginInfo(silver.core.NOriginInfo oi) {
		// Keeps the same child reference and uniqueness, and replaces only the origin.
		return new PmulOperator(oi, isUnique, child0);
	}
	
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator");
	}
	

	/**
	 * Must run before any instance evaluates an attribute, because the synthesized slots it
	 * assigns start out null.
	 */
	static void initProductionAttributeDefinitions() {
		// Constant text "*", independent of the context.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_collection_NameOrBOperator] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return (new common.StringCatter("*"));
		} public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"),Integer.valueOf(113),Integer.valueOf(16),Integer.valueOf(113),Integer.valueOf(19),Integer.valueOf(3937),Integer.valueOf(3940)); }};
		// Builds a fresh PmulOperation with a false argument on each evaluation.
		synthesizedAttributes[Init.silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return (new PmulOperation(false));
		} public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"),Integer.valueOf(115),Integer.valueOf(18),Integer.valueOf(115),Integer.valueOf(32),Integer.valueOf(3961),Integer.valueOf(3975)); }};
		// Reuses a collection attribute already present in the errors slot and creates one only
		// when the slot is empty, so setting the base never discards an existing object.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return (common.ConsCell) (new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { 
				// Defers reading the inherited operatorForType, copying it through attrAccessCopy
				// under a new OriginContext for this node.
				final common.Thunk<silver.compiler.definition.type.NType> matchExpr = (new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.type.NType>() { public final silver.compiler.definition.type.NType eval() { return ((silver.compiler.definition.type.NType)new common.OriginContext(context.getNode(),null).attrAccessCopy((silver.compiler.definition.type.NType)context.inherited(Init.silver_compiler_modification_collection_operatorForType__ON__silver_compiler_modification_collection_NameOrBOperator))); }} ));
				return (common.ConsCell) (new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { 
					// Result for a non-matching type: a one-element list holding an error built
					// from this node's origin that says * only works for Integer collections.
					final common.Thunk<common.ConsCell> matchFail = (new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { 
						return (common.ConsCell) (new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { 
							// Never evaluated
							new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return (common.ConsCell)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(),null), new common.StringCatter("Error: pattern match failed at silver:compiler:modification:collection:Collection.sv:116:16\n"))); }} );
							return (new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(),null),context, new common.StringCatter("* operator will only work for collections of type Integer")); }} ),common.ConsCell.nil)); }} )).eval(); }} )); 
					// Decorates the type with no inherited attributes, then loops. PintType gives
					// an empty list, a forwarding node is replaced by its forward and checked
					// again, and anything else returns matchFail. For example, a type that
					// forwards once to PintType yields nil on the second pass.
					return (new common.PatternLazy<common.DecoratedNode, common.ConsCell>() { public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
						do {
							final common.DecoratedNode scrutinee = scrutineeIter;
							common.Node scrutineeNode = scrutinee.getNode();
							if(scrutineeNode instanceof silver.compiler.definition.type.PintType) {
								return common.ConsCell.nil;
							}
							if(scrutineeIter.getNode().hasForward()) {
								scrutineeIter = scrutineeIter.forward();
								continue;
							}
							return (common.ConsCell)matchFail.eval();
						} while(true);
					} } .eval(context, ((common.Decorable)matchExpr.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null))); 
				} } )).eval(); 
			} } )).eval();
		} public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"),Integer.valueOf(116),Integer.valueOf(16),Integer.valueOf(119),Integer.valueOf(19),Integer.valueOf(3993),Integer.valueOf(4179)); }});
	}
	
	public static final common.RTTIManager.Prodleton<PmulOperator> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PmulOperator> {
		@Override
		public PmulOperator reify(final silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
			// Checked only when assertions are enabled; otherwise a length mismatch passes this
			// point.
			assert(annotationNames.length == annotationASTs.length);
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator");
			// The requested result type must unify with NameOrBOperator; on a mismatch, the thrown
			// SilverError names both types.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:mulOperator AST.");
			}
			// Exactly one child AST is accepted, and any other count is rejected with the count in
			// the message.
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:mulOperator expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// Ensure correct annotations
			final String[] expectedAnnotationNames = new String[0];
			// The expected list is empty, so any supplied annotation name fails this comparison.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:mulOperator expected " +  common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_child0 = null;
			try {
				// Reifies the child as Multiply_t. A failure is wrapped in
				// ChildReifyTraceException carrying the child name, the count 1 and index 0.
				c_child0 = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Multiply_t"), childASTs[i__G_0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:mulOperator", "_G_0", 1, 0, e);
			}
			// The origin is marked as coming from reification and carries origAST and the rules.
			return new PmulOperator(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_child0);
		}
		
		@Override
		public PmulOperator constructDirect(final Object[] children, final Object[] annos) {
			int childCounter = 0;
			// Uses only children[0], ignores annos, and builds the node with a null origin and
			// uniqueness false.
			final Object c_child0 = children[childCounter];
			childCounter++;
			childCounter = 0;
			return new PmulOperator(c_child0);
		}
		
		public String getName() {
			return "silver:compiler:modification:collection:mulOperator";
		}
		
		public common.RTTIManager.Nonterminalton<silver.compiler.modification.collection.NNameOrBOperator> getNonterminalton() {
			return silver.compiler.modification.collection.NNameOrBOperator.nonterminalton;
		}
		
		public String getTypeUnparse() {
			return "top::NameOrBOperator ::= '*' ";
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
		
		public common.Lazy[][] getChildInheritedAttributes() {
			return PmulOperator.childInheritedAttributes;
		}
	}
	
	@Override
	public common.RTTIManager.Prodleton<PmulOperator> getProdleton() {
		return prodleton;
	}
	

	public static final common.NodeFactory<silver.compiler.modification.collection.NNameOrBOperator> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<silver.compiler.modification.collection.NNameOrBOperator> {
		public final silver.compiler.modification.collection.NNameOrBOperator invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from originCtx.makeNewConstructionOrigin(true); only children[0] is
			// used, and annotations are ignored.
			return new PmulOperator(originCtx.makeNewConstructionOrigin(true), children[0]);
		}
		
		public final common.AppTypeRep getType() {
			// Describes a one-argument function with no named parameters that maps Multiply_t to
			// NameOrBOperator.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:Multiply_t")), new common.BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:modification:collection:mulOperator";
		}
	}
}
