/*
 * Decides whether an AbellaType stands for a nonterminal. The result is true only when the type is
 * a nameAbellaType whose name begins with "nt_", so "nt_Expr" gives true and "int" gives false.
 * invoke wraps the argument in a node of this class, decorates it, and pattern-matches the
 * decorated child inside nested thunks. When the child is some other production, the match follows
 * its forward chain and retries, and if the chain ends without a match the result is false. Errors
 * during evaluation are rethrown as a TraceException naming the function.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Perror;
import silver.core.PstartsWith;

public final class PtyIsNonterminal extends FunctionNode {
   public static final int i_ty = 0;

   public static final Class<?>[] childTypes = new Class<?>[] {NAbellaType.class};

   public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_tyIsNonterminal;

   public static final String[] occurs_local = new String[num_local_attrs];

   public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

   public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

   public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

   static {
       // Allocates the child's inherited-attribute slots, one per AbellaType inherited attribute;
       // nothing in this class fills them.
       childInheritedAttributes[0] = new Lazy[NAbellaType.num_inh_attrs];
   }

   /**
    * Holds the argument unforced until getChild_ty demands and caches it.
    */
   private Object ty;

   public PtyIsNonterminal(final Object ch_ty) {
       super();

       this.ty = ch_ty;
   }

   public final NAbellaType getChild_ty() {
       // Forces the argument once and stores the value back, so repeated calls don't re-evaluate
       // it.
       return (NAbellaType) (this.ty = Util.demand(this.ty));
   }

   public Object getChild(final int index) {
       switch(index) {
       case 0:
           return this.getChild_ty();
       default:
           return null;
       }
   }

   @Override
   public Object getChildLazy(final int index) {
       switch(index) {
       case 0:
           return this.ty;
       default:
           return null;
       }
   }

   @Override
   public final int getNumberOfChildren() {
       return 1;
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

   public String getName() {
       return "silver:compiler:extension:abella_compilation:tyIsNonterminal";
   }

   /**
    * Returns a boxed Boolean; each path in the match below ends in true or false.
    */
   public static Boolean invoke(final OriginContext originCtx, final Object ch_ty) {
       try {
           final DecoratedNode context = new PtyIsNonterminal(ch_ty).decorate(originCtx);
           return
           (Boolean)
           (new Thunk(new Thunk.Evaluable() {
           @Override public final Boolean eval() {

           	// result when no pattern matches: false
           	final Thunk<Boolean> fail =
           	new Thunk(new Thunk.Evaluable() {
           	@Override public final Boolean eval() {
           		return
           		(Boolean)
           		(new Thunk(new Thunk.Evaluable() {
           		@Override public final Boolean eval() {
           			// This Perror thunk is built but never evaluated, so a failed match yields
           			// false and no error is raised.
           			new Thunk(new Thunk.Evaluable() {
           			@Override public final Boolean eval() {
           				return
           				(Boolean)
           				(Perror.invoke(originCtx,
           				new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation AbellaTypes.sv:157:5\n")
           				));
           			}});
           			return
           			false;
           		}})).eval();
           	}});


           	return
           	(Boolean)
           	(new Thunk(new Thunk.Evaluable() {
           	@Override public final Boolean eval() {

           		// The scrutinee is the decorated child, so its forward can be followed during the
           		// match.
           		final Thunk<DecoratedNode> currMatch =
           		new Thunk(new Thunk.Evaluable() {
           		@Override public final DecoratedNode eval() {
           			return
           			context.childDecorated(0);
           		}});

           		return
           		new PatternLazy<DecoratedNode, Boolean>() {

           			@Override
           			public final Boolean eval(
           			final DecoratedNode context, DecoratedNode scrutineeIter
           			) {

           				// Walks the forward chain: each pass tests the current node, and only the
           				// forwarding branch moves on to the next one.
           				while (true) {
           				final DecoratedNode scrutinee = scrutineeIter;

           				// The test checks the undecorated node, because the production class is
           				// what identifies the pattern.
           				final Node scrutineeNode = scrutinee.undecorate();

           				// nameAbellaType(name)
           				if(scrutineeNode instanceof PnameAbellaType) {

           					final Thunk<StringCatter> pvName =
           					new Thunk(new Thunk.Evaluable() {
           					@Override public final StringCatter eval() {
           						// Child 0 of a nameAbellaType is taken as its name string.
           						return
           						(StringCatter)
           						(scrutinee.childAsIs(0));
           					}});


           					// if startsWith("nt_", name)
           					return
           					((Boolean) (new Thunk(new Thunk.Evaluable() {
           					@Override public final Boolean eval() {

           						final Thunk<StringCatter> name =
           						new Thunk(new Thunk.Evaluable() {
           						@Override public final StringCatter eval() {
           							return
           							pvName.eval();
           						}});

           						// For example, with name "nt_Stmt" startsWith("nt_", name) is true
           						// and the branch yields true; with "bool" it takes fail and yields
           						// false.
           						return
           						PstartsWith.invoke(
           						originCtx,
           						new StringCatter("nt_"),
           						name);
           					}})).eval()).booleanValue()
           					// then true
           					? ((Boolean)
           					(new Thunk(new Thunk.Evaluable() {
           					@Override public final Boolean eval() {
           						// This thunk is never evaluated; the branch result is the literal
           						// true.
           						new Thunk(new Thunk.Evaluable() {
           						@Override public final StringCatter eval() {
           							return
           							pvName.eval();
           						}});
           						return
           						true;
           					}})).eval())
           					// else false
           					: ((Boolean)
           					(fail.eval()));
           				}

           				// no match here, try the forward
           				if (scrutineeIter.undecorate().hasForward()) {
           					// Following the forward lets a type that forwards to a nameAbellaType
           					// still match on a later pass.
           					scrutineeIter = scrutineeIter.forward();
           				} else {
           					// A node that does not forward and is not a nameAbellaType ends the
           					// search with false.
           					return fail.eval();
           				}

           			}}}
           		.eval(context, currMatch.eval());
           	}})).eval();
           }})).eval();
       } catch(Throwable t) {
           throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:tyIsNonterminal", t);
       }
   }

   public static final NodeFactory<? extends Boolean> factory =
       new Factory();

   public static final class Factory extends NodeFactory<Boolean> {
       public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
           // Uses only the first element of the argument array.
           return PtyIsNonterminal.invoke(originCtx, children[0]);
       }
       public final AppTypeRep getType() {
           // Curried function type from AbellaType to Boolean.
           return new AppTypeRep(
           new AppTypeRep(
           new FunctionTypeRep(1, new String[0]),
           new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")),
           new BaseTypeRep("Boolean"));
       }
       public final String toString() {
           return "silver:compiler:extension:abella_compilation:tyIsNonterminal";
       }
   }
}
