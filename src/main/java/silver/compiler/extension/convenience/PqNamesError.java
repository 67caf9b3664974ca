/*
 * Represents a QNames value that stands for an error. It holds one child, a list of Message
 * values, which is evaluated only when first demanded. It does not forward: evalForward throws.
 * Its unparse and qnames attributes come from Lazy entries that initProductionAttributeDefinitions
 * stores in the static synthesizedAttributes table, which every instance shares; they give "<err>"
 * and the empty list. The nested Prodleton rebuilds a node from an AST after checking the expected
 * type, the child count and the annotations, while Factory builds one straight from a children
 * array.
 */
package silver.compiler.extension.convenience;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PqNamesError extends NQNames {

	// ***** Child inits for attributes
	public static final int i_msg = 0;

	/**
	 * Holds one entry per child, indexed by i_msg; the msg slot names no nonterminal type.
	 */
	public static final String[] childTypes = new String[]{ null };
	/**
	 * Sizes every local-attribute table below; this class fills none of their entries.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_qNamesError;

	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are indexed by the nonterminal's inherited and synthesized attribute numbers,
	 * and all nodes of this production share them rather than holding their own copies.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has one slot per child, and the inner array for msg is never allocated here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Has one entry per child, -1 for msg.
	 */
	public static final int[] childInhContextTypeVars = new int[]{ -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// ***** Constructors
	private Object child_msg;
	/**
	 * Only the message child is kept; the origin argument is not stored on the node.
	 */
	public PqNamesError(final NOriginInfo origin, final Object c_msg) {
		
		this.child_msg = c_msg;
	}
	// Skips the origin
	public PqNamesError(final Object c_msg) {
		this(null, c_msg);
	}

	// ***** Accessors for children
	public final ConsCell getChild_msg() {
		// The first call forces the thunk and overwrites the field with the value, so later calls
		// and getChildLazy return the evaluated list instead of running it again.
		final ConsCell result = (ConsCell) Util.demand(child_msg);
		child_msg = result;
		return result;
	}


	@Override
	public Object getChild(final int index) {
		switch(index) {
			// Forces the child through its accessor, while any index other than 0 yields null
			// rather than throwing.
			case (int) i_msg: return getChild_msg();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			// Returns the field as it stands, an unevaluated thunk before the first getChild_msg
			// call and the cached list after it.
			case (int) i_msg: return this.child_msg;
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 1; }


	// ***** Attribute on-demand
	

	@Override
	public Lazy getSynthesized(final int index) {
		// The entry for an index is null unless initProductionAttributeDefinitions has assigned
		// it.
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	// This production does not define any inherited attributes on children!
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		// Key 0 is the only child index, and its entry is not assigned in this class, so it
		// returns null.
		return childInheritedAttributes[key];
	}

	
	// ***** Forwarding
	@Override
	public boolean hasForward() { return false; }

	

	@Override
	public Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so callers that check it first never reach this throw.
		throw new SilverInternalError("Production silver:compiler:extension:convenience:qNamesError erroneously claimed to forward"); 
	}

	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		
		return forwardInheritedAttributes[index];
	}

	
	// ***** Local attributes on-demand
	@Override
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	

	// ***** Misc.
	public String getName() { return "silver:compiler:extension:convenience:qNamesError"; }

	// Get this production's type, transformed from its signature based on the types of its children
	public final TypeRep getType() {
		try {
			// Forces msg and unifies its runtime type with [Message]; a mismatch throws
			// SilverInternalError, which the catch below rewraps as a TraceException naming child
			// msg.
			if(!TypeRep.unify(new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:langutil:Message")), common.Reflection.getType(getChild_msg()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'msg' of production 'silver:compiler:extension:convenience:qNamesError'", e);
		}
		// The result is the QNames base type whatever the child holds, since QNames takes no type
		// parameters here.
		return new BaseTypeRep("silver:compiler:extension:convenience:QNames");
	}

	
	// ***** Attributes and Initialization
	static void initProductionAttributeDefinitions() {
		{
			// unparse is the constant "<err>", independent of the messages in msg.
			synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					final Object result;
					
		 			result = new StringCatter("<err>") ;
					
					return result;
				}
			};

			// qnames is always the empty list, so an error node contributes no names to whatever
			// collects them.
			synthesizedAttributes[Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					final Object result;
					
		 			// ConsCell.nil is the shared empty list; no child is demanded to compute it.
		 			result = ConsCell.nil ;
					
					return result;
				}
			};
			
		}
	}
	

	/**
	 * A single shared instance handles reflection for this production.
	 */
	public static final common.RTTIManager.Prodleton<PqNamesError> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PqNamesError> {
		public Prodleton() { }

		public String getName() { return "silver:compiler:extension:convenience:qNamesError"; }
		public common.RTTIManager.Nonterminalton<NQNames> getNonterminalton() {
			return NQNames.nonterminalton;
		}

		@Override
		public PqNamesError reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and their ASTs are paired by index, so the two arrays must be the
			// same length.
			assert(annotationNames.length == annotationASTs.length);
			final silver.compiler.extension.convenience.PqNamesError result;
			
			// Verify that we can generate this AST with the desired type
			{
				// The checks run in order: type, then child count, then annotations, so a wrong
				// result type is reported even when the child count is also wrong.
				final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:convenience:QNames");
				if(!TypeRep.unify(resultType, givenType))
					throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:qNamesError AST.");
			}
			
			// For example, two child ASTs fail here with "expected 1 child(ren), but got 2."
			if(childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:qNamesError expected 1 child(ren), but got " + childASTs.length + ".");
			
			{
				final String[] expectedAnnotationNames = new String[] { };
				
				// The expected array is empty, so any annotation name at all fails the comparison;
				// an empty annotationNames passes.
				if(!Arrays.equals(annotationNames, expectedAnnotationNames))
					throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:qNamesError expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			
			final Object c_msg;
			try {
				
				// Reifies the single child AST as a [Message] list.
				c_msg = common.Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:langutil:Message")), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				// A failure is wrapped with the production name, the child name msg, the child
				// count 1 and the position 0, so the trace says which child broke.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:qNamesError", "msg", 1, 0, e);
			}
			
			// Uses the constructor without an origin, so a reified node carries none.
			result = new silver.compiler.extension.convenience.PqNamesError(c_msg);

			
			return result;
		}
		
		@Override
		public PqNamesError constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Only children[0] is read, and annos is ignored because the production has no
			// annotations.
			final Object c_msg = children[counter];
			counter++;
			

			counter = 0;
			return new silver.compiler.extension.convenience.PqNamesError(c_msg);
		}

		public String getTypeUnparse() { return "top::QNames ::= msg::[Message] "; }

		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return PqNamesError.occurs_inh; }
		public String[] getChildTypes() { return PqNamesError.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return PqNamesError.childInheritedAttributes; }
	}
	public common.RTTIManager.Prodleton<PqNamesError> getProdleton() { return prodleton; }

	public static final common.NodeFactory<NQNames> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NQNames> {
		public Factory() { }

		@Override
		public final NQNames invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context and the annotations are ignored, and the node is built from the
			// first child only.
			return new PqNamesError(children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// A curried function type: FunctionTypeRep of arity 1 applied to the [Message]
			// argument type, then to the QNames result type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{ }),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:langutil:Message"))),new BaseTypeRep("silver:compiler:extension:convenience:QNames"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:convenience:qNamesError";
		}
	}
}
